/*
 * Data holder of card display fields; Lombok @Data generates accessors and value equality over all
 * ten fields.
 */
package com.galnovex.tmyc.order.bean.coupon;

import lombok.Data;

@Data
public class SketchRo {
    public String templateId;
    public Integer currentPrice;
    public Integer originalPrice;
    public String name;
    public String sellingPoint;
    public String background;
    public String cssImage;
    public Long itemId;
    public Integer status;
    public String id;

    /**
     * Lombok equals calls this on the other object before comparing fields.
     */
    public boolean canEqual(Object o) {
        return o instanceof SketchRo;
    }
}
