/*
 * Serializable coupon the user can apply, carrying its discount and validity rules as type codes
 * with text definitions, the minimum order amount, claim and use counters, the active date range
 * and the face value. Lombok @Data generates the getters, setters, equals and hashCode.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 可用优惠券
 */
@Data
public class CouponBean implements Serializable {
    /**
     * Fixed so serialized coupons stay readable as long as this value is unchanged.
     */
    public static final long serialVersionUID = 687252357962025237L;

    /**
     * id
     */
    public Integer id;

    /**
     * 红包id
     */
    public Integer redbagId;

    /**
     * 券名称
     */
    public String name;

    /**
     * 优惠券状态
     */
    public Integer status;

    /**
     * 优惠规则类型
     */
    public Integer offType;

    /**
     * 优惠规则
     */
    public String offDefine;

    /**
     * 有效规则类型
     */
    public Integer validType;

    /**
     * 有效规则
     */
    public String validDefine;

    /**
     * 使用规则介绍
     */
    public String ruleDesc;

    /**
     * 达到enableAmount使用优惠券
     */
    public Double enableAmount;

    /**
     * 每个用户限制领取次数
     */
    public Integer limitCs;

    /**
     * 领取次数
     */
    public Integer receiveCs;

    /**
     * 使用次数
     */
    public Integer useCs;

    /**
     * 起效日期
     */
    public Date beginTime;

    /**
     * 过期日期
     */
    public Date deadline;

    /**
     * 优惠券金额
     */
    public Double couponFaceMoney;

    /**
     * Called by the Lombok-generated equals, so a CouponBean equals only another CouponBean with
     * the same field values.
     */
    public boolean canEqual(Object o) {
        return o instanceof CouponBean;
    }
}
