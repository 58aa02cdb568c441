/*
 * Holds an order's calculated amounts as boxed Longs, which may be null. Lombok's @Data adds
 * accessors, equals, hashCode and toString.
 */
package com.galnovex.tmyc.order.bean;

import lombok.Data;

@Data
public class OrderCalcMoney {
    /**
     * 订单金额
     */
    public Long duePrice;

    /**
     * 用户实际支付金额
     */
    public Long realPrice;

    /**
     * 运费
     */
    public Long tranFeePrice;

    /**
     * 优惠券金额
     */
    public Long couponPrice;

    /**
     * 服务卡优惠金额
     */
    public Long packageCardCouponPrice;

    /**
     * 会员卡优惠金额
     */
    public Long memberCardCouponPrice;

}
