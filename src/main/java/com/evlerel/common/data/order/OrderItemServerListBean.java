/*
 * Holds one group of order items that share a maintain id, with its name and a selected discount
 * id. OrderConfirmInfoBean builds one group per distinct id and appends items to the list returned
 * by getOrderItemServerRoList.
 */
package com.evlerel.common.data.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderItemServerListBean implements Serializable{

    /**
     * 工位id
     */
    public Long maintainId;

    public String maintainName;
    /**
     * 选中折扣
     */
    public Long promotionId;
    /**
     * 单个工单信息
     */
    public List<OrderItemServerRo> orderItemServerRoList = new ArrayList<>();

    public Long getMaintainId() {
        return maintainId;
    }

    public String getMaintainName() {
        return maintainName;
    }

    /**
     * Returns the live list, not a copy, which is how callers add items to the group.
     */
    public List<OrderItemServerRo> getOrderItemServerRoList() {
        return orderItemServerRoList;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setMaintainId(Long maintainId) {
        this.maintainId = maintainId;
    }

    public void setMaintainName(String maintainName) {
        this.maintainName = maintainName;
    }

    public void setOrderItemServerRoList(List<OrderItemServerRo> orderItemServerRoList) {
        this.orderItemServerRoList = orderItemServerRoList;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * The class is Serializable only, so parceling writes it with Java serialization.
     */
    public static final long serialVersionUID = 7588556413243416240L;
}
