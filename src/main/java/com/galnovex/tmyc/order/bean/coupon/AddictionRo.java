/*
 * Carries details of a coupon or package: validity period, expiry, stock and sold counts, bound
 * plate number, images, the store it applies to, whether it is used, and the linked order. Lombok
 * supplies the accessors and value-based equality.
 */
package com.galnovex.tmyc.order.bean.coupon;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class AddictionRo {

    /**
     * 券有效期(天)
     */
    public Integer validDate;

    /**
     * 券过期时间
     */
    public String expireAt;

    /**
     * 券过期时间2
     */
    public transient Date expireAtDate;

    /**
     * 券总数(总库存)
     */
    public Integer totalQuantity;

    /**
     * 限用数量
     */
    public Integer userLimitQuantity;

    /**
     * 已售数量
     */
    public Integer soldQuantity;

    /**
     * 绑定车牌号
     */
    public String boundPlateNumber;

    /**
     * 剩余数量（可用数量）
     */
    public Integer remainQuantity;

    /**
     * 套餐主图
     */
    public String mainImage;

    /**
     * 套餐详图
     */
    public String detailImage;

    /**
     * 优惠券适用门店
     */
    public StoreRo currentStore;

    /**
     * Lombok names the accessors for this primitive boolean isUsed and setUsed. The field defaults
     * to false.
     */
    public boolean used;

    /**
     * 订单编号
     */
    public String orderNo;

    public boolean canEqual(Object o) {
        return o instanceof AddictionRo;
    }

}
