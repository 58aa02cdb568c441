/*
 * Carries a store's ID, name, address, coordinates, distance, hours, phone and icon across Android
 * components as a Parcelable. CREATOR rebuilds instances through the Parcel constructor, which
 * must read the nine fields in the order writeToParcel writes them.
 */
package com.galnovex.tmyc.order.bean.detail;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 门店属性
 */
@Data
public class OrderStoreRo implements Parcelable {
    /** 门店标识 */
    public Long storeId;

    /** 门店名称 */
    public String storeName;

    /** 门店地址 */
    public String storeAddress;

    /** 纬度 */
    public String latitude = "";

    /** 经度 */
    public String longitude = "";

    /** 距离 */
    public String distance;

    /** 营业时间 */
    public String businessHours;

    /** 电话 */
    public String phone;

    /** 门店图标 */
    public String icon;

    public OrderStoreRo() {
    }

    /**
     * Coordinates start as empty strings only through the no-argument constructor; here they take
     * whatever was written, including null. storeId goes through readValue, so a null ID is kept.
     */
    public OrderStoreRo(Parcel in) {
        storeId = (Long) in.readValue(Long.class.getClassLoader());
        storeName = in.readString();
        storeAddress = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        distance = in.readString();
        businessHours = in.readString();
        phone = in.readString();
        icon = in.readString();
    }

    /**
     * Keep this order in step with the Parcel constructor; a new field must be added at the same
     * position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(storeId);
        dest.writeString(storeName);
        dest.writeString(storeAddress);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(distance);
        dest.writeString(businessHours);
        dest.writeString(phone);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderStoreRo> CREATOR = new Creator<OrderStoreRo>() {
        @Override
        public OrderStoreRo createFromParcel(Parcel in) {
            return new OrderStoreRo(in);
        }

        @Override
        public OrderStoreRo[] newArray(int size) {
            return new OrderStoreRo[size];
        }
    };
}
