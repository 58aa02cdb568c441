/*
 * Holds one key/value property of an order and parcels the two strings key first, then value; the
 * Parcel constructor reads them back in that order.
 */
package com.galnovex.tmyc.order.bean.detail;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class OrderExtPropertyRo implements Parcelable {
    /**
     * 属性key
     */
    public String propertyKey;

    /**
     * 属性值
     */
    public String propertyValue;


    /**
     * As the only declared constructor, this leaves the class with no no-argument constructor.
     * Null strings survive the round trip as null.
     */
    public OrderExtPropertyRo(Parcel in) {
        propertyKey = in.readString();
        propertyValue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(propertyKey);
        dest.writeString(propertyValue);
    }

    public static final Creator<OrderExtPropertyRo> CREATOR = new Creator<OrderExtPropertyRo>() {
        @Override
        public OrderExtPropertyRo createFromParcel(Parcel in) {
            return new OrderExtPropertyRo(in);
        }

        @Override
        public OrderExtPropertyRo[] newArray(int size) {
            return new OrderExtPropertyRo[size];
        }
    };
}
