/*
 * Serializable request carrying only a store id; StoreDetailPresenter.loadSetMealCards turns it
 * into the parameter map for the set-meal-card query.
 */
package com.galnovex.tmyc.store.data.request;

import java.io.Serializable;

public class RequestSetMealCardQueryRO implements Serializable {

    public static final long serialVersionUID = 8608618634331701554L;

    public Long nczStoreId;

    public Long getNczStoreId() {
        return nczStoreId;
    }

    public void setNczStoreId(Long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }
}
