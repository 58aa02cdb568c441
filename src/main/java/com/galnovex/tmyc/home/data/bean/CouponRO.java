/*
 * Deprecated holder for one coupon's fields, each a public field with a matching getter and setter
 * and no logic.
 */
package com.galnovex.tmyc.home.data.bean;

/**
 * 优惠券
 */
@Deprecated
public class CouponRO {
    /**
     * 优惠券id
     */
    public Long couponId;
    /**
     * 优惠券名称
     */
    public String couponName;
    /**
     * 优惠券模板id
     */
    public Long couponTemplateId;
    /**
     * 有效期
     */
    public String datePeriod;
    /**
     * 面值
     */
    public Integer denomination;
    /**
     * 有效期至
     */
    public String endAt;
    /**
     * 使用说明
     */
    public String instruction;
    /**
     * 限制最小金额
     */
    public Integer limitMinAmount;
    /**
     * 状态
     */
    public Integer status;

    /**
     * Boxed Long, so this returns null when no id was set; unboxing that null into a long throws
     * NullPointerException.
     */
    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    /**
     * Both period fields are kept as text; no date parsing or range check happens in this class.
     */
    public String getDatePeriod() {
        return datePeriod;
    }

    public void setDatePeriod(String datePeriod) {
        this.datePeriod = datePeriod;
    }

    /**
     * Boxed Integer like limitMinAmount, so either can be null; no unit or relation between the
     * two amounts is enforced here.
     */
    public Integer getDenomination() {
        return denomination;
    }

    public void setDenomination(Integer denomination) {
        this.denomination = denomination;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    /**
     * Returned exactly as set; this class never compares it with denomination.
     */
    public Integer getLimitMinAmount() {
        return limitMinAmount;
    }

    public void setLimitMinAmount(Integer limitMinAmount) {
        this.limitMinAmount = limitMinAmount;
    }

    /**
     * Integer code with no set of allowed values defined in this class, and null when unset.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
