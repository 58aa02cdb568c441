/*
 * Serializable request with a city id and an entry type, converted by
 * StoreServicePresenter.loadStoreCount into the store-count query parameters.
 */
package com.galnovex.tmyc.store.data.request;

import java.io.Serializable;

public class RequestStoreCountRO implements Serializable {

    public static final long serialVersionUID = -3748578528793903203L;

    public String cityId;
    /**
     * Primitive int, so it defaults to 0 and can never be null.
     */
    public int entryType;//门店入口类型

    public String getCityId() {
        return cityId;
    }

    public int getEntryType() {
        return entryType;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }
}
