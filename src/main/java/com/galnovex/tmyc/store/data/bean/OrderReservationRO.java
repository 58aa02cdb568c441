/*
 * Holds one reservation's id, numeric status, status description, order id and service content as
 * public boxed or string fields with plain accessors. Each value is null until set, and nothing
 * here ties the status code to its description.
 */
package com.galnovex.tmyc.store.data.bean;

public class OrderReservationRO {

    public Long reserveId;

    /**
     * 服务状态
     */
    public Integer reserveStatus;

    /**
     * 服务状态描述
     */
    public String serviceStatusDescription;

    public Long orderId;

    /**
     * 服务项
     */
    public String serviceContent;

    public Long getReserveId() {
        return reserveId;
    }

    public void setReserveId(Long reserveId) {
        this.reserveId = reserveId;
    }

    /**
     * Returns the boxed status code as is; unboxing it to int throws NullPointerException when no
     * status was set.
     */
    public Integer getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(Integer reserveStatus) {
        this.reserveStatus = reserveStatus;
    }

    public String getServiceStatusDescription() {
        return serviceStatusDescription;
    }

    public void setServiceStatusDescription(String serviceStatusDescription) {
        this.serviceStatusDescription = serviceStatusDescription;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }
}
