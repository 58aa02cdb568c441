/*
 * Result of claiming a coupon: a success flag plus explanation text.
 */
package com.galnovex.tmyc.main.bean.coupon;

import lombok.Data;

/**
 * 领券结果
 */
@Data
public class DrawCouponResultRO {
    public boolean success;
    /**
     * 结果说明
     */
    public String description;
}
