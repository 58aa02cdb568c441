/*
 * Serializable request holding an item ID, a cached StoreRO and a read-only flag, with accessors
 * generated by Lombok @Data.
 */
package com.galnovex.tmyc.item.data.option;

import com.galnovex.tmyc.store.data.bean.StoreRO;

import java.io.Serializable;

import lombok.Data;

@Data
public class ItemDetailRequest implements Serializable {
    private static final long serialVersionUID = -8041857211363738157L;

    /**
     * 商品ID
     */
    private Integer itemId;


    /**
     * 缓存的门店对象
     */
    private StoreRO storeRO;

    private boolean onlyReadMode;
}
