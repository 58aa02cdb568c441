/*
 * Carries a deep-maintenance spec's name, ID and list of service items as a Parcelable.
 * writeToParcel and the Parcel constructor share one field order, and CREATOR rebuilds instances
 * from it.
 */
package com.galnovex.tmyc.order.bean.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnovex.tmyc.order.bean.list.OrderItemServerRo2;

import java.util.List;

import lombok.Data;

/**
 * 深度保养属性
 */
@Data
public class OrderUpkeepRo implements Parcelable {

    /** 规格名 */
    public String upkeepName;

    /** 规格标识 */
    public Long upkeepId;

    /** 保养服务项目列表 */
    public List<OrderItemServerRo2> orderItemServerRoList;

    public OrderUpkeepRo() {
    }

    public OrderUpkeepRo(Parcel in) {
        upkeepName = in.readString();
        upkeepId = (Long) in.readValue(Long.class.getClassLoader());
        // Rebuilds each item with OrderItemServerRo2.CREATOR, so that class must supply a matching
        // Parcelable CREATOR. A list written as null by writeTypedList comes back null.
        orderItemServerRoList = in.createTypedArrayList(OrderItemServerRo2.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(upkeepName);
        dest.writeValue(upkeepId);
        dest.writeTypedList(orderItemServerRoList);
    }

    public static final Creator<OrderUpkeepRo> CREATOR = new Creator<OrderUpkeepRo>() {
        @Override
        public OrderUpkeepRo createFromParcel(Parcel in) {
            return new OrderUpkeepRo(in);
        }

        @Override
        public OrderUpkeepRo[] newArray(int size) {
            return new OrderUpkeepRo[size];
        }
    };
}
