/*
 * Serializable holder pairing type-grouped photo lists with one flat photo URL list; Lombok
 * generates accessors, equals and hashCode.
 */
package com.galnovex.tmyc.store.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class StorePhotoInfo implements Serializable {
    public List<StorePhotoRO> storePhotoROList;
    public List<StorePhotoUrl> allImgList;

    public boolean canEqual(Object o) {
        return o instanceof StorePhotoInfo;
    }
}
