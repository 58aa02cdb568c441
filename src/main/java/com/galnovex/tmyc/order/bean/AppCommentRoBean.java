/*
 * Holds one order's evaluation as a Serializable bean: order, user and store ids, a store score, a
 * source code, two lists of EvaluationContentRoBean and one single entry. Every field is public
 * and the accessors only read or write it. Nothing is checked, defaulted or copied, so any field
 * may be null. toString prints the nested beans through their own toString.
 */
package com.galnovex.tmyc.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 *  评论订单实体
 */
public class AppCommentRoBean implements Serializable {
    /**
     *  	订单ID
     */
    public Long orderId;
    /**
     *  	客户ID
     */
    public Long nczUserId;
    /**
     * 	服务评价-服务项评价列表
     */
    public List<EvaluationContentRoBean> serverEvaluationRoList;

    /**
     * 	非服务评价
     */
    public EvaluationContentRoBean serverEvaluationRo;

    /**
     *   评价来源
     */
    public Long commentSource;
    /**
     *  	非服务评价-商品评价列表
     */
    public List<EvaluationContentRoBean> itemEvaluationRoList;
    /**
     *  	店铺编码
     */
    public Long nczStoreId;
    /**
     *  	门店星级
     */
    public Double storeScore;

    /**
     * commentSource is a Long here, while EvaluationOrderBean holds a field of the same name as an
     * Integer.
     */
    public Long getCommentSource() {
        return commentSource;
    }

    public void setCommentSource(Long commentSource) {
        this.commentSource = commentSource;
    }

    public void setServerEvaluationRo(EvaluationContentRoBean serverEvaluationRo) {
        this.serverEvaluationRo = serverEvaluationRo;
    }

    public Long getNczUserId() {
        return nczUserId;
    }

    public void setNczUserId(Long nczUserId) {
        this.nczUserId = nczUserId;
    }

    /**
     * The setter stores the list by reference, so later changes to the caller's list show up here,
     * and the getter returns that same list.
     */
    public void setServerEvaluationRoList(List<EvaluationContentRoBean> serverEvaluationRoList) {
        this.serverEvaluationRoList = serverEvaluationRoList;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public List<EvaluationContentRoBean> getServerEvaluationRoList() {
        return serverEvaluationRoList;
    }

    public EvaluationContentRoBean getServerEvaluationRo() {
        return serverEvaluationRo;
    }

    public List<EvaluationContentRoBean> getItemEvaluationRoList() {
        return itemEvaluationRoList;
    }

    public void setItemEvaluationRoList(List<EvaluationContentRoBean> itemEvaluationRoList) {
        this.itemEvaluationRoList = itemEvaluationRoList;
    }

    public Long getNczStoreId() {
        return nczStoreId;
    }

    public void setNczStoreId(Long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }

    /**
     * Starts null, and no range is enforced on it.
     */
    public Double getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(Double storeScore) {
        this.storeScore = storeScore;
    }


    @Override
    public String toString() {
        // Nested lists print each entry's full contents, including comments and image URLs, so the
        // output can be long.
        return "AppCommentRoBean{" +
                "orderId=" + orderId +
                ", nczUserId=" + nczUserId +
                ", serverEvaluationRoList=" + serverEvaluationRoList +
                ", serverEvaluationRo=" + serverEvaluationRo +
                ", commentSource=" + commentSource +
                ", itemEvaluationRoList=" + itemEvaluationRoList +
                ", nczStoreId=" + nczStoreId +
                ", storeScore=" + storeScore +
                '}';
    }
}
