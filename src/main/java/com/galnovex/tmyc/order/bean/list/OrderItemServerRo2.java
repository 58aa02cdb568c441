/*
 * Describes one item or service line inside an order: ids, prices, quantity, image, category and
 * after-sale data. It can be passed through an Android Parcel as well as by Java serialization.
 * The Parcel constructor must read fields in the same order that writeToParcel writes them.
 * CREATOR is what the framework, and OrderRo's item list, use to rebuild instances.
 */
package com.galnovex.tmyc.order.bean.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.evlerel.common.data.order.AfterSaleRo;
import com.evlerel.common.data.order.ButtonRo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OrderItemServerRo2 implements Serializable, Parcelable{

    public Long orderItemServerId;
    public Long itemServerId;
    public Integer type;
    public String name;
    public Long salePrice;
    public Long originalPrice;
    public Double buyNum;
    public String imageUrl;
    /**
     * Starts as false only for objects built with the no-arg constructor; the Parcel constructor
     * replaces it with whatever was written, which can be null.
     */
    public Boolean gift=false;
    public String orderSkuId;
    public ButtonRo buttonRo;
    public String categoryCode;
    public String categoryName;
    public List<AfterSaleRo> afterSaleRoList;

    public Long f6DiscountPrice;//F6满减金额
    public AfterSaleRo afterSaleRo;//售后信息
    /**
     * Primitive, so it defaults to 0 and is parceled with writeLong/readLong rather than as a
     * nullable value.
     */
    public long saleCost;//销售成本

    public OrderItemServerRo2() {
    }

    /**
     * Lombok's generated equals calls this on the other object, which keeps equality symmetric
     * with subclasses.
     */
    public boolean canEqual(Object o) {
        return o instanceof OrderItemServerRo2;
    }

    /**
     * Each read must match the type and position of its write in writeToParcel, or every later
     * field shifts. readValue restores null boxed fields as null.
     */
    public OrderItemServerRo2(Parcel in) {
        orderItemServerId = (Long) in.readValue(Long.class.getClassLoader());
        itemServerId = (Long) in.readValue(Long.class.getClassLoader());
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        salePrice = (Long) in.readValue(Long.class.getClassLoader());
        originalPrice = (Long) in.readValue(Long.class.getClassLoader());
        buyNum = (Double) in.readValue(Double.class.getClassLoader());
        imageUrl = in.readString();
        gift = (Boolean) in.readValue(Boolean.class.getClassLoader());
        orderSkuId = in.readString();
        buttonRo = in.readParcelable(ButtonRo.class.getClassLoader());
        categoryCode = in.readString();
        categoryName = in.readString();
        // Gives null when a null list was written, so the list is not guaranteed to be non-null.
        afterSaleRoList = in.createTypedArrayList(AfterSaleRo.CREATOR);
        f6DiscountPrice = (Long) in.readValue(Long.class.getClassLoader());
        afterSaleRo = in.readParcelable(AfterSaleRo.class.getClassLoader());
        saleCost = in.readLong();
    }

    /**
     * A new field must be added at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(orderItemServerId);
        dest.writeValue(itemServerId);
        dest.writeValue(type);
        dest.writeString(name);
        dest.writeValue(salePrice);
        dest.writeValue(originalPrice);
        dest.writeValue(buyNum);
        dest.writeString(imageUrl);
        dest.writeValue(gift);
        dest.writeString(orderSkuId);
        dest.writeParcelable(buttonRo, flags);
        dest.writeString(categoryCode);
        dest.writeString(categoryName);
        dest.writeTypedList(afterSaleRoList);
        dest.writeValue(f6DiscountPrice);
        dest.writeParcelable(afterSaleRo, flags);
        dest.writeLong(saleCost);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderItemServerRo2> CREATOR = new Creator<OrderItemServerRo2>() {
        @Override
        public OrderItemServerRo2 createFromParcel(Parcel in) {
            return new OrderItemServerRo2(in);
        }

        @Override
        public OrderItemServerRo2[] newArray(int size) {
            return new OrderItemServerRo2[size];
        }
    };
}
