/*
 * Data holder for one goods line; Lombok @Data generates accessors plus equals and hashCode over
 * all five fields.
 */
package com.galnovex.tmyc.order.bean.coupon;

import lombok.Data;

/**
 * 券计算- 订单涉及商品信息
 *
 */
@Data
public class OrderInvolvedGoodsBean {
    public Long categoryId;
    public Long brandId;
    public Long saleAmt;
    public Double saleNumber;
    public Long goodsId;

    /**
     * Lombok-generated equals calls this on the other object, so only this type matches.
     */
    public boolean canEqual(Object o) {
        return o instanceof OrderInvolvedGoodsBean;
    }
}
