/*
 * Serializable request holding one service SKU id string, which presenters convert into the
 * parameter map for the construction-explanation query.
 */
package com.galnovex.tmyc.store.data.request;

import java.io.Serializable;

public class RequestConstructionExplain implements Serializable {

    public static final long serialVersionUID = -5351066514002825728L;

    public String serviceSkuId;

    public String getServiceSkuId() {
        return serviceSkuId;
    }

    public void setServiceSkuId(String serviceSkuId) {
        this.serviceSkuId = serviceSkuId;
    }
}
