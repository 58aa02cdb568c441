package com.galnovex.tmyc.order.bean;

import lombok.Data;

/**
 * 订单支付时后台返回的必要订单信息
 */
@Data
public class OrderPayRespBean {

    //商户订单号
    public String businessNo;

    //支付宝返回结果(加签后)
    public String alipayResult;

    //订单编号
    public String orderNo;
}
