/*
 * Carries an order's IDs, status, amounts, SMS code, action buttons and coupon flag between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, because a Parcel stores no field names. CREATOR rebuilds
 * instances through that constructor.
 */
package com.galnovex.tmyc.order.bean.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.evlerel.common.data.order.ButtonRo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 订单基本属性
 */
@Data
public class OrderBaseRo implements Parcelable {

    /** 订单ID */
    public Long orderId;

    /** 用户ID */
    public Long userId;

    /** 订单编号 */
    public String orderNo;

    /** 订单状态 */
    public int status;

    /** 订单状态名称 */
    public String statusName;

    /** 销售价格--原始待支付金额 */
    public Long saleCost;

    /** 实付金额 */
    public Long realCost;

    /** 短信校验码 */
    public String smsCode;

    /**
     * 操作按钮
     */
    public List<ButtonRo> buttonRo = new ArrayList<>();

    /**
     * Starts as false only through the no-argument constructor; the Parcel constructor replaces it
     * with whatever was written, which can be null.
     */
    public Boolean isF6Coupon = false; // 是否同时使用了F6优惠券

    public OrderBaseRo() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. readValue keeps null for
     * the boxed Long and Boolean fields, and a button list written as null comes back null rather
     * than empty.
     */
    public OrderBaseRo(Parcel in) {
        orderId = (Long) in.readValue(Long.class.getClassLoader());
        userId = (Long) in.readValue(Long.class.getClassLoader());
        orderNo = in.readString();
        status = in.readInt();
        statusName = in.readString();
        saleCost = (Long) in.readValue(Long.class.getClassLoader());
        realCost = (Long) in.readValue(Long.class.getClassLoader());
        smsCode = in.readString();
        buttonRo = in.createTypedArrayList(ButtonRo.CREATOR);
        isF6Coupon = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(orderId);
        dest.writeValue(userId);
        dest.writeString(orderNo);
        dest.writeInt(status);
        dest.writeString(statusName);
        dest.writeValue(saleCost);
        dest.writeValue(realCost);
        dest.writeString(smsCode);
        dest.writeTypedList(buttonRo);
        dest.writeValue(isF6Coupon);
    }

    public static final Creator<OrderBaseRo> CREATOR = new Creator<OrderBaseRo>() {
        @Override
        public OrderBaseRo createFromParcel(Parcel in) {
            return new OrderBaseRo(in);
        }

        @Override
        public OrderBaseRo[] newArray(int size) {
            return new OrderBaseRo[size];
        }
    };
}
