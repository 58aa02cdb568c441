/*
 * Holds one coupon as issued to a customer: store, customer, coupon identity, scope levels,
 * validity and use times, threshold and face amounts, plus calculation and error results. Lombok
 * @Data adds accessors, equals, hashCode and toString over the public fields, and Serializable
 * lets instances be serialized.
 */
package com.galnovex.tmyc.coupon.data.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class UserCouponRO implements Serializable {
    /**
     * Keeping this value fixed lets serialized instances still be read after compatible field
     * changes.
     */
    public static final long serialVersionUID = 8076198539314266797L;

    public Long id;

    public Long ywid;//业务订单号

    public Long storeId;//门店

    public String customerId;//客户

    public Date createTime;

    public Date updateTime;

    public String customerName;//客户姓名

    public Long couponId;//优惠券索引

    /**
     * Starts as an empty string, so it is non-null unless a caller sets null.
     */
    public String couponName ="";

    public Double money;//现金券额度

    /**
     * Long counterpart of money; the two are separate fields, and nothing here keeps them in sync.
     */
    public Long moneyObj;//现金券额度——优惠券后端结算使用

    public Integer calculateResultAmt;//计算结果金额
    /**
     * 状态
     */
    public Integer status;

    /**
     * This and secondScope are the levels above the third-level values held in scopeDefine.
     */
    public Integer firstScope;

    public Integer secondScope;

    /**
     * 第三级划分具体范围的值，不同优惠券使用时需要关联不同表获取,如：
     * 1.商品id通过限制优惠券
     * 2.商品二级种类通过限制优惠券
     * 3.商品三级种类通过限制优惠券
     * 4.商品尺寸通过限制优惠券
     * 5.商品品牌
     */
    public String scopeDefine;

    /**
     * Lombok derives getGetTime and setGetTime from this field name.
     */
    public Date getTime;

    public Date beginTime;

    public Date deadline;

    public Date applyTime;

    public String code;//优惠券编号

    public String imei;//领取者手机名称串

    public String ruleDesc;//规则描述

    public Double enableAmount;           //使用门槛额度

    public Long enableAmountObj;           //使用门槛额度——优惠券后端结算使用

    public Date useTime;

    public String useOrderNo;

    /**
     * 优惠类型：0-一般劵，1-满减劵，2-折扣劵, 3-银联
     */
    public Integer offType;

    /**
     * 优惠券类型
     */
    public String couponTypeName;

    /**
     * 适用场景
     */
    public String showScene;

    /*
    优惠券定义
     */
    public String offDefine;
    /**
     * 优惠券面额
     */
    public Double couponFaceMoney =0.0;
    /**
     * 第三方优惠券编号
     */
    public String thirdCouponId;

    /**
     * 错误信息类型 CouponException.XXX
     */
    public Integer errorType;

    /*
    不适用范围描述
     */
    public String notScopeDesc;

    /**
     * 【促销小礼卡业务】平台分摊比例
     */
    public Double promotionPlatformShardRatio;

    /**
     * 【促销小礼卡业务】门店分摊比例
     */
    public Double promotionShopShardRatio;

}
