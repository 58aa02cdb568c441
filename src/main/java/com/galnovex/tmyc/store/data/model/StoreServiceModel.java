/*
 * Pairs a StoreDetailServiceRO with a long nczStoreId as a BaseModel tagged @ModelType(1012), each
 * exposed as a public field plus a getter and setter.
 */
package com.galnovex.tmyc.store.data.model;

import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

/**
 * 门店服务 Model
 */
@ModelType(1012)
public class StoreServiceModel extends BaseModel {

    public StoreDetailServiceRO storeDetailServiceRO;

    /**
     * A primitive long, so it reads 0 rather than null until setNczStoreId or a direct assignment
     * sets it.
     */
    public long nczStoreId;

    public long getNczStoreId() {
        return nczStoreId;
    }

    public StoreDetailServiceRO getStoreDetailServiceRO() {
        return storeDetailServiceRO;
    }

    public void setNczStoreId(long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }

    public void setStoreDetailServiceRO(StoreDetailServiceRO storeDetailServiceRO) {
        this.storeDetailServiceRO = storeDetailServiceRO;
    }
}
