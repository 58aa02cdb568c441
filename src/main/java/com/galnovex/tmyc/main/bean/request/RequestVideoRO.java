/*
 * Carries only the store id used to request a store's videos, held as a nullable Long.
 */
package com.galnovex.tmyc.main.bean.request;

import java.io.Serializable;

/**
 * 门店视频
 */
public class RequestVideoRO implements Serializable {

    /**
     * 门店ID
     */
    public Long nczStoreId;

    public Long getNczStoreId() {
        return nczStoreId;
    }

    public void setNczStoreId(Long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }
}
