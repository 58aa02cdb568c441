/*
 * One photo entry, a url plus an accompanying value string, with Lombok-generated accessors and
 * equality.
 */
package com.galnovex.tmyc.store.data.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class StorePhotoUrl implements Serializable {
    public String value;
    public String url;

    public boolean canEqual(Object o) {
        return o instanceof StorePhotoUrl;
    }
}
