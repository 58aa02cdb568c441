/*
 * Describes one coupon returned to callers: its ids, face value, minimum stackable amount,
 * instructions, status, draw status, validity text and end time. Because the boolean field is
 * named isChecked, Lombok generates isChecked() and setChecked() for it rather than isIsChecked().
 */
package com.galnovex.tmyc.order.bean.coupon;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * +-------------------------------------------------------------------
 * | 返回对象
 * +-------------------------------------------------------------------
 */
@Data
@ToString
@EqualsAndHashCode
public class CouponRo {
    /**
     * 券ID
     */
    public Long couponId;

    /**
     * 券模板ID
     */
    public Long couponTemplateId;

    /**
     * 券面额
     */
    public Long denomination;

    /**
     * 券名
     */
    public String couponName;

    /**
     * 最小可叠加使用金额
     */
    public Integer limitMinAmount;

    /**
     * 使用说明
     */
    public String instruction;

    /**
     * 优惠券状态
     */
    public Integer status;

    /**
     * 券领取状态
     */
    public Integer userDrawStatus;

    /**
     * 券有效期描述
     */
    public String datePeriod;

    /**
     * 券使用结束时间
     */
    public String endAt;

    /**
     * 是否选中
     */
    public boolean isChecked;

    /**
     * Lombok's generated equals calls this on the other object, so a comparison succeeds only when
     * both sides are CouponRo instances.
     */
    public boolean canEqual(Object o) {
        return o instanceof CouponRo;
    }

}
