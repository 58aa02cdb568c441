/*
 * Bundles a list of SetMealCardRo and a list of CouponRo with a separately stored notEmpty flag.
 */
package com.galnovex.tmyc.home.data.bean;

import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.order.bean.coupon.SetMealCardRo;

import java.util.List;

public class Items2ExpireRo {
    public List<SetMealCardRo> setMealCards;
    public List<CouponRo> coupons;
    /**
     * Stored, not computed: isNotEmpty returns whatever was last set, false by default, whatever
     * the two lists hold, and nothing here keeps it in step with them.
     */
    public boolean notEmpty;

    public List<CouponRo> getCoupons() {
        return coupons;
    }

    public List<SetMealCardRo> getSetMealCards() {
        return setMealCards;
    }

    public boolean isNotEmpty() {
        return notEmpty;
    }

    public void setCoupons(List<CouponRo> coupons) {
        this.coupons = coupons;
    }

    public void setNotEmpty(boolean notEmpty) {
        this.notEmpty = notEmpty;
    }

    public void setSetMealCards(List<SetMealCardRo> setMealCards) {
        this.setMealCards = setMealCards;
    }
}
