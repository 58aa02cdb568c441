package com.galnovex.tmyc.order.bean;

import com.evlerel.common.data.bean.card.MemberCardTxtTemplateRO;

import lombok.Data;

/**
 * 订单价格计算类
 */
@Data
public class PriceBean {
    //订单应付总金额，已加运费
    public Long duePrice;
    //订单实付总金额，已加运费
    public Long realPrice;
    //运费价格
    public Long tranFeePrice;
    //优惠券金额
    public Long couponPrice;
    //服务卡适用范围的优惠券总金额
    public Long packageCardCouponPrice;
    //会员卡（储值卡）优惠券金额
    public Long memberCardCouponPrice;
    //会员卡文案模板数据
    public MemberCardTxtTemplateRO txtTemplateRo = new MemberCardTxtTemplateRO();
}
