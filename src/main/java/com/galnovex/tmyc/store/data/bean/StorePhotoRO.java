/*
 * One photo group: a type code, its display name, and the photo URLs belonging to that type.
 */
package com.galnovex.tmyc.store.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class StorePhotoRO implements Serializable {
    public List<StorePhotoUrl> photoUrls;
    public String photoTypeName;
    public String photoType;

    /**
     * Lombok's generated equals compares fields only after the other object accepts this one here.
     */
    public boolean canEqual(Object o) {
        return o instanceof StorePhotoRO;
    }
}
