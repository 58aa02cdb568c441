/*
 * Data holder for one store; Lombok @Data adds accessors and equality over all eight fields.
 */
package com.galnovex.tmyc.order.bean.coupon;

import lombok.Data;

@Data
public class StoreRo {
    public Long nczStoreId;
    public String nczStoreName;
    public String address;
    public String headerMobilePhone;
    public Double longitude;
    public Double latitude;
    public String iconUrl;
    /**
     * Primitive int, so it reads 0 when unset, unlike the nullable wrapper fields.
     */
    public int storeType;

    public boolean canEqual(Object o) {
        return o instanceof StoreRo;
    }
}
