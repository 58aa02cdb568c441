/*
 * Holds one user's coupon record as a serializable bean, covering the coupon's identity and value,
 * its validity window, where and when it was claimed and used, and the store and goods scope it
 * applies to. Lombok's @Data generates the accessors, equals, hashCode and toString, and the
 * fields are also public, so callers may read or write them directly.
 */
package com.galnovex.tmyc.coupon.data.bean;

import util.ListUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok bases the generated equals and hashCode on every non-static field, and equals calls
 * canEqual on the other object. Because canEqual is written by hand below, Lombok uses that
 * version instead of generating its own.
 */
@Data
public class StoreUserCouponRO implements Serializable {
    /**
     * Java serialization compares this value when reading a stream, so changing it makes
     * previously serialized instances fail to deserialize with an InvalidClassException.
     */
    public static final long serialVersionUID = 8189549358696545439L;

    /**
     * id
     */
    public Long         id;

    public Long         ywid;

    /**
     * 创建时间
     */
    public Date         createTime;

    /**
     * 创建人
     */
    public String       createPerson;

    /**
     * 更新时间
     */
    public Date         updateTime;

    /**
     * 更新人
     */
    public String       updatePerson;

    /**
     * 用户名
     */
    public String       userName;

    /**
     * 优惠券ID
     */
    public Long         couponId;

    /**
     * 优惠券名称
     */
    public String       couponName;

    /**
     * 场景码
     */
    public Byte         sceneCode;

    /**
     * 系统编码
     */
    public String       systemCode;

    /**
     * 展示方式
     */
    public Integer      showType;

    /**
     * 优惠券值
     */
    public Double       money;

    /**
     * 优惠券值
     */
    public Long       moneyObj;


    /**
     * 结果定义
     */
    public String       offDefine;

    /**
     * 状态
     */
    public Integer      status;

    /**
     * 有效期开始时间
     */
    public Date         beginTime;

    /**
     * 有效期结束时间
     */
    public Date         deadline;

    /**
     * 领取时间
     */
    public Date         getTime;

    /**
     * 领取门店
     */
    public Long         storeId;

    /**
     * 领取门店
     */
    public String       storeName;

    /**
     * 主商户id
     */
    public Long         mainStoreId;

    /**
     * imei
     */
    public String       getImei;

    /**
     * 领取批次
     */
    public Long         getBatchId;

    /**
     * 使用时间
     */
    public Date         useTime;

    /**
     * 使用订单号
     */
    public String       useOrderNo;

    /**
     * version
     */
    public Long         version;

    /**
     * 获取该优惠券的用户ID
     */
    public String       customerId;

    /**
     * 可用金额
     */
    public Double       enableAmount;

    /**
     * 可用金额
     */
    public Long       enableAmountObj;



    /**
     * 优惠券面值
     */
    public long       couponFaceMoney;

    /**
     * 组织范围类型
     */
    public Integer      orgRangeType;

    /**
     * 商品范围类型
     */
    public Integer      goodsRangeType;

    /**
     * 优惠券类型
     */
    public Integer      couponType;

    /**
     * 门店id范围
     */
    public List<String> storeIdScopes = ListUtils.newList();

    /**
     * 门店名称范围
     */
    public String       storeNames;

    public String       confSpec;

    /**
     * 规则描述
     */
    public String       ruleDesc;

    /**
     * 门店范围内容
     */
    public String       storeScopeId;

    /**
     * Accepts any instance of this class or a subclass. The generated equals needs this check to
     * pass for the other object too, so a subclass that overrides it can refuse to be equal to a
     * plain instance.
     */
    public boolean canEqual(Object o) {
        return o instanceof StoreUserCouponRO;
    }
}
