/*
 * Serializable coupon record with Lombok-generated accessors, equality, and no-argument and
 * all-fields constructors; with the no-argument constructor, face value starts at 0.0 and the name
 * starts empty.
 */
package com.galnovex.tmyc.coupon.data.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CouponRO implements Serializable {

    public static final long serialVersionUID = -3128558574265199406L;
    /**
     * Candidate values for the type field; nothing here checks that type holds one of them.
     */
    public static final String TYPE_STORE = "TYPE_STORE";
    public static final String TYPE_USER = "TYPE_USER";
    public Long id;
    public Long ywid;
    public Double couponFaceMoney = 0.0; // 面值
    public String couponName = ""; // 优惠券名字
    public Long enableAmountObj; // 使用条件
    public Date beginTime; // 起始时间
    public Date deadline; // 截止时间
    public Long couponId;
    public String type; // 优惠券类型


}
