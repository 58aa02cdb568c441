/*
 * Splits coupons and set-meal cards into usable and unusable lists when discounts are worked out
 * for a list of items. It also carries an optimal-deduction mark and a member card id.
 */
package com.galnovex.tmyc.order.bean.coupon;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * +-------------------------------------------------------------------
 * | description 项目列表计算优惠时候要返回的类
 * +-------------------------------------------------------------------
 */
@Data
@ToString
@EqualsAndHashCode
public class Items2DiscountRo {

    /**
     * 可用优惠券
     */
    public List<CouponRo> enableCoupons;

    /**
     * 不可用优惠券
     */
    public List<CouponRo> disableCoupons;

    /**
     * 可用套餐卡
     */
    public List<SetMealCardRo> enableSetMealCards;

    /**
     * 不可用套餐卡
     */
    public List<SetMealCardRo> disableSetMealCards;

    /**
     * 最优抵扣标识
     */
    public Integer optimalMark;

    public Long memberCardId;

    /**
     * Limits the equality that Lombok generates to other Items2DiscountRo instances.
     */
    public boolean canEqual(Object o) {
        return o instanceof Items2DiscountRo;
    }

}
