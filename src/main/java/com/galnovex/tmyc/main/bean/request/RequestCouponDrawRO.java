/*
 * Carries the parameters for claiming a coupon: template id, store id, and a guide status
 * documented as 0 for claim-now guidance and 1 for ordinary guidance. Unlike the coupon query
 * request, status has no default here, so it stays null unless set.
 */
package com.galnovex.tmyc.main.bean.request;

import java.io.Serializable;

/**
 * 领取优惠券参数实体
 */
public class RequestCouponDrawRO implements Serializable {

    public static final long serialVersionUID = 6811253465107856685L;

    /**
     * 优惠券模板ID
     */
    public Long couponTemplateId;

    /**
     * 门店ID
     */
    public Long nczStoreId;

    /**
     * 引导状态。0：立即领取引导，1：普通获取引导
     */
    public Integer status;

    public Long getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public Long getNczStoreId() {
        return nczStoreId;
    }

    public void setNczStoreId(Long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
