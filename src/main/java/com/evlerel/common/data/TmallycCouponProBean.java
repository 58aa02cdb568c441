package com.evlerel.common.data;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 *
 * 优惠券属性
 *
 */
@Data
public class TmallycCouponProBean implements Serializable {
    /**
     * 优惠券ID
     */
    public Integer id;
    /**
     * 优惠券名称
     */
    public String name;
    /**
     * 状态
     */
    public Integer status;
    /**
     * 展示内容类型
     */
    @Deprecated
    public Integer showType;
    /**
     * 适用订单类型
     */
    @Deprecated
    public Integer applyOrderType;
    /**
     * 使用条件
     */
    @Deprecated
    public Integer applyType;
    /**
     * 指定区域定义
     */
    @Deprecated
    public String applyDefine;
    /**
     * 模式
     */
    public Integer newMode;
    /**
     * 服务方式
     */
    public Integer firstScope;
    /**
     * 适用范围
     */
    public Integer secondScope;
    /**
     * 优惠范围定义
     */
    public String scopeDefine;
    /**
     * 优惠方式
     */
    public Integer offType;
    /**
     * 优惠条件定义
     */
    public String offDefine;
    /**
     * 时效类型
     */
    public Integer validType;
    /**
     * 时间有效定义
     */
    public String validDefine;
    /**
     * 规则
     */
    public String ruleDesc;
    /**
     * 创建人
     */
    public String createOperator;
    /**
     * 修改人
     */
    public String updateOperator;
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 修改时间
     */
    public Date updateDate;
    /**
     * 省份(作废)
     */
    @Deprecated
    public Integer provinceId;
    /**
     * 城市(作废)
     */
    @Deprecated
    public Integer cityId;
    /**
     * 适用省份
     */
    public String applyProvinceId;
    /**
     * 适用城市
     */
    public String applyCityId;
    /**
     * 消费金额
     */
    public Double enableAmount;
    /**
     * 时效方式
     */
    public Integer validWay;
    /**
     * 优惠券类型：名称
     */
    public String couponTypeName;
    /**
     * 定义信息
     */
    public String confSpec;

}
