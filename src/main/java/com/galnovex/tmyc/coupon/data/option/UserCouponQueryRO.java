/*
 * Query parameters for coupon list requests; presenters fill status, channel and showScene, and
 * Lombok @Data supplies the getters, setters, equals and hashCode used on it.
 */
package com.galnovex.tmyc.coupon.data.option;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class UserCouponQueryRO implements Serializable {

    public static final long serialVersionUID = 2424705553735339413L;
    /**
     * 优惠券状态
     **/
    public Integer status;
    /**
     * 用户id
     **/
    public String customerId;
    /**
     * 门店id
     **/
    public String storeId;
    /**
     * 展示场景
     **/
    public String showScene;
    /**
     * 渠道
     **/
    public Integer channel;
    /**
     * 展示方式
     **/
    public String showWay;

}
