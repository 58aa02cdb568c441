/*
 * Serializable request naming a store plus the caller's coordinates; StoreDetailPresenter reuses
 * it for its store info, status, appointment, service and favorite calls.
 */
package com.galnovex.tmyc.store.data.request;

import java.io.Serializable;

public class RequestStoreDetailRO implements Serializable {

    public static final long serialVersionUID = 3280857030723146160L;

    /**
     * Boxed Double, so it is null until set; loadStoreInfo overwrites both coordinates from
     * LocationUtil before sending, while the other calls send whatever was set.
     */
    public Double latitude;
    public Double longitude;
    public Long nczStoreId;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Long getNczStoreId() {
        return nczStoreId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setNczStoreId(Long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }
}
