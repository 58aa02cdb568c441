/*
 * Pairs a SketchRo with an AddictionRo; Lombok equals compares both, allowing nulls.
 */
package com.galnovex.tmyc.order.bean.coupon;

import lombok.Data;

@Data
public class SetMealCardRo {
    public SketchRo sketch;
    public AddictionRo addiction;

    public boolean canEqual(Object o) {
        return o instanceof SetMealCardRo;
    }
}
