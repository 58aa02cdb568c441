/*
 * Coupon query entry types. code holds the numeric value, 3 or 4, and message holds the Chinese
 * label.
 */
package com.galnovex.tmyc.main.bean.request;

/**
 * 查券入口：保养、轮胎
 */
public enum CouponEntryTypeEnum {
    UPKEEP(3, "保养"),
    TYRE(4, "轮胎");

    public final Integer code;
    public final String message;

    CouponEntryTypeEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }
}
