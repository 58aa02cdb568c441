/*
 * Holds one order for the order list: store name and icon, item and service counts, item lines as
 * OrderItemServerRo2 objects, and live-broadcast data. These sit on top of the fields that
 * OrderBaseRo parcels. Parceling goes through the superclass first, then through this class's
 * fields in a matching order.
 */
package com.galnovex.tmyc.order.bean.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.order.bean.detail.OrderBaseRo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: 订单信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderRo extends OrderBaseRo {

    public static final long serialVersionUID = 7797289617939211309L;

    public Integer itemNum;
    public Integer serviceNum;
    public String storeName;//商家名称
    public String icon;//商家图像
    public List<OrderItemServerRo2> orderItemRoList;
    public LiveBroadCastRO liveBroadCastRo;//直播相关

    /**
     * Starts the list and broadcast object as empty instances so a newly built order has neither
     * set to null; a parceled copy gets whatever was written instead.
     */
    public OrderRo() {
        super();
        liveBroadCastRo = new LiveBroadCastRO();
        orderItemRoList = new ArrayList<>();
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof OrderRo;
    }

    public OrderRo(Parcel in) {
        // Must run first because super.writeToParcel writes the base fields before this class's
        // fields.
        super(in);
        itemNum = (Integer) in.readValue(Integer.class.getClassLoader());
        serviceNum = (Integer) in.readValue(Integer.class.getClassLoader());
        storeName = in.readString();
        icon = in.readString();
        orderItemRoList = in.createTypedArrayList(OrderItemServerRo2.CREATOR);
        // Uses Java serialization, unlike the other fields, and pairs with writeSerializable
        // below.
        liveBroadCastRo = (LiveBroadCastRO) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(itemNum);
        dest.writeValue(serviceNum);
        dest.writeString(storeName);
        dest.writeString(icon);
        dest.writeTypedList(orderItemRoList);
        dest.writeSerializable(liveBroadCastRo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OrderRo> CREATOR = new Parcelable.Creator<OrderRo>() {
        @Override
        public OrderRo createFromParcel(Parcel in) {
            return new OrderRo(in);
        }

        @Override
        public OrderRo[] newArray(int size) {
            return new OrderRo[size];
        }
    };
}
