/*
 * Data holder for one service line; Lombok @Data supplies accessors, equals, hashCode and
 * toString.
 */
package com.galnovex.tmyc.order.bean.coupon;

import lombok.Data;

@Data
public class OrderInvolvedServiceBean {
    public Long saleAmt;
    public Double saleNumber;
    public Long serviceSkuId;
    public Long serviceId;

    /**
     * Lombok equals checks this on the compared object.
     */
    public boolean canEqual(Object o) {
        return o instanceof OrderInvolvedServiceBean;
    }
}
