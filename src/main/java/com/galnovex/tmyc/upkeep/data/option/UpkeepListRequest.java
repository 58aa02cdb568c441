/*
 * Serializable request for choosing an upkeep plan, carrying the current store and the current
 * vehicle.
 */
package com.galnovex.tmyc.upkeep.data.option;

import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.upkeep.data.bean.ItemYouLikeBean;

import java.io.Serializable;

import lombok.Data;

/**
 * 选择保养方案请求体
 */
@Data
public class UpkeepListRequest implements Serializable {

    /**
     * The explicit id keeps serialized requests readable across builds while it stays unchanged.
     */
    public static final long serialVersionUID = 5002370821402748551L;

    /**
     * 当前门店
     */
    public StoreRO storeRO;
    /**
     * 当前车辆
     */
    public ItemYouLikeBean itemYouLikeBean;

    /**
     * Restricts equality to UpkeepListRequest and its subclasses, which keeps the generated equals
     * symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof UpkeepListRequest;
    }
}
