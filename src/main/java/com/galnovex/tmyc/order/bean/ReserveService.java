/*
 * One reservable service, identified by id and skuId, with a display name.
 */
package com.galnovex.tmyc.order.bean;

import lombok.Data;

@Data
public class ReserveService {
    public long id;
    public String name;
    public String skuId;
}
