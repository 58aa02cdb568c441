/*
 * Serializable record tying a red bag template id to a coupon id, with status, probability, count
 * and audit fields; Lombok @Data generates its accessors, equals, hashCode and toString, and
 * couponRO can carry the coupon's full properties.
 */
package com.evlerel.common.data;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 *
 *         优惠券红包信息
 *
 */
@Data
public class TmallycRedBagCouponInfoProBean implements Serializable {

    /**
     * Java serialization checks this value against the one in a stream, so changing it makes
     * earlier serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = -276729997641329227L;
    /**
     * ID
     */
    public int id;
    /**
     * 红包模板id
     */
    public int redTemplateId;
    /**
     * 优惠券ID
     */
    public int couponId;
    /**
     * 可用状态
     */
    public int status;
    /**
     * 概率
     */
    public double probability;
    /**
     * 优惠券个数
     */
    public int number;
    /**
     * 备注
     */
    public String remark;
    /**
     * 创建时间
     */
    public Date createTime;
    /**
     * 创建人
     */
    public String createPerson;
    /**
     * 更新时间
     */
    public Date updateTime;
    /**
     * 更新人
     */
    public String updatePerson;
    /**
     * 优惠券属性
     */
    public TmallycCouponProBean couponRO;

}
