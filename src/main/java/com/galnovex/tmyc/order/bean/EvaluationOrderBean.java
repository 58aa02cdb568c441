/*
 * A flat holder for an order-level evaluation: a comment, images as a single string, three integer
 * scores, store, user and order ids, and a source code. All fields are public, start null and have
 * plain accessors with no checks.
 */
package com.galnovex.tmyc.order.bean;

public class EvaluationOrderBean {

    public String comment;
    /**
     * This is an Integer, whereas AppCommentRoBean types commentSource as a Long.
     */
    public Integer commentSource;
    public Integer envScore;
    /**
     * Images are held as a single string, unlike the list in EvaluationContentRoBean; nothing here
     * splits or joins it.
     */
    public String imgs;
    public Long nczStoreId;
    public Long nczUserId;
    public Long orderId;
    public Integer professionScore;
    public Integer serverScore;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getCommentSource() {
        return commentSource;
    }

    public void setCommentSource(Integer commentSource) {
        this.commentSource = commentSource;
    }

    public Integer getEnvScore() {
        return envScore;
    }

    public void setEnvScore(Integer envScore) {
        this.envScore = envScore;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public Long getNczStoreId() {
        return nczStoreId;
    }

    public void setNczStoreId(Long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }

    public Long getNczUserId() {
        return nczUserId;
    }

    public void setNczUserId(Long nczUserId) {
        this.nczUserId = nczUserId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Integer getProfessionScore() {
        return professionScore;
    }

    public void setProfessionScore(Integer professionScore) {
        this.professionScore = professionScore;
    }

    public Integer getServerScore() {
        return serverScore;
    }

    public void setServerScore(Integer serverScore) {
        this.serverScore = serverScore;
    }
}
