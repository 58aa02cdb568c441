/*
 * Request parameters for a paged store-list query. StoreHelper places it inside StoreJumpData so
 * the list screen gets it along with the other options, and it adds coupon, package card, location
 * and type filters to PageBean's paging. Every field is public and also has a plain getter and
 * setter, and fields never set stay null.
 */
package com.evlerel.common.data.bean.store;

import com.evlerel.common.data.bean.PageBean;

import java.io.Serializable;

public class RequestApplyListRO extends PageBean implements Serializable {
    public static final long serialVersionUID = -3907125171362648617L;

    public Integer couponId;
    public Double latitude;
    public Double longitude;
    public Long nczStoreId;
    public String packageCardId;
    /**
     * pageNo and pageSize are declared in this class, and the overridden PageBean accessors below
     * read and write these two fields.
     */
    public Integer pageNo;
    public Integer pageSize;
    /**
     * StoreHelper's collection entry sets this to 2 on a fresh instance before it opens the list.
     */
    public Integer type;


    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }


    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Long getNczStoreId() {
        return nczStoreId;
    }

    public void setNczStoreId(Long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }


    public String getPackageCardId() {
        return packageCardId;
    }

    public void setPackageCardId(String packageCardId) {
        this.packageCardId = packageCardId;
    }

    @Override
    public Integer getPageNo() {
        return pageNo;
    }

    @Override
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public Integer getPageSize() {
        return pageSize;
    }

    @Override
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
