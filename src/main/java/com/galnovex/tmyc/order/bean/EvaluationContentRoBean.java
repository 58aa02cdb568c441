/*
 * Carries one evaluation entry: service ids, three integer scores, a comment, images as both one
 * string and a list, a display name and image URL, and a numeric score with its text label, which
 * OrderEvaluationDoorRVAdapter edits. The accessors just read or write fields. Equality and
 * hashing depend only on itemServerIdReal. Collections therefore treat entries with the same real
 * id as duplicates, whatever their scores or comments.
 */
package com.galnovex.tmyc.order.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluationContentRoBean implements Serializable {

    /**
     * This value stays fixed so Java serialization accepts older serialized forms after the class
     * changes; the field still counts even though it is public.
     */
    public static final long serialVersionUID = -1085078367731294517L;


    /**
     * 服务项Id
     */
    public Long itemServerId;
    /**
     * 真实的itemServerId
     */
    public Long itemServerIdReal;
    /**
     * 服务分数
     */
    public Integer serverScore;
    /**
     * 专业度分数
     */
    public Integer professionScore;
    /**
     * 环境分数
     */
    public Integer envScore;
    /**
     * 评论内容
     */
    public String comment;
    /**
     * 上传图片地址
     */
    public String imgUrls;
    /**
     * 服务项名称
     */
    public String name;
    /**
     * 服务项Url
     */
    public String imageUrl;
    /**
     * 根据orderItemId匹配评论
     */
    public Long orderItemServerId;

    /**
     * 商品评论得分
     */
    public Double score;
    /**
     * 商品评论得分详情
     */
    public String scoreDetail;

    public Long nczStoreId;
    /**
     * 评论图片
     */
    public List<String> imgUrlList = new ArrayList<>();

    public EvaluationContentRoBean() {
    }

    public Double getScore() {
        return score;
    }

    /**
     * The adapter writes the rating bar value here, for example 3.5.
     */
    public void setScore(Double score) {
        this.score = score;
    }

    public String getScoreDetail() {
        return scoreDetail;
    }

    public void setScoreDetail(String scoreDetail) {
        this.scoreDetail = scoreDetail;
    }

    public Long getItemServerId() {
        return itemServerId;
    }

    public void setItemServerId(Long itemServerId) {
        this.itemServerId = itemServerId;
    }

    public Integer getServerScore() {
        return serverScore;
    }

    public void setServerScore(Integer serverScore) {
        this.serverScore = serverScore;
    }

    public Integer getProfessionScore() {
        return professionScore;
    }

    public void setProfessionScore(Integer professionScore) {
        this.professionScore = professionScore;
    }

    public Integer getEnvScore() {
        return envScore;
    }

    public void setEnvScore(Integer envScore) {
        this.envScore = envScore;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    /**
     * Nothing keeps imgUrls in step with imgUrlList; each is set separately.
     */
    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getOrderItemServerId() {
        return orderItemServerId;
    }

    public void setOrderItemServerId(Long orderItemServerId) {
        this.orderItemServerId = orderItemServerId;
    }

    /**
     * 获取服务项Url
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 设置服务项Url
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the live list, so callers that add to it change this bean, and the adapter counts
     * photos from it.
     */
    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public Long getNczStoreId() {
        return nczStoreId;
    }

    public void setNczStoreId(Long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }

    public Long getItemServerIdReal() {
        return itemServerIdReal;
    }

    public void setItemServerIdReal(Long itemServerIdReal) {
        this.itemServerIdReal = itemServerIdReal;
    }

    /**
     * The instanceof test also rejects null. Two distinct objects are equal only when the
     * argument's itemServerIdReal is non-null and equals this one's. Ids 5 and 5 match, but two
     * beans that both lack the id never do.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof EvaluationContentRoBean)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        EvaluationContentRoBean commentCheckModel = (EvaluationContentRoBean) o;
        if (commentCheckModel.itemServerIdReal != null && commentCheckModel.itemServerIdReal.equals(itemServerIdReal)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash comes from itemServerIdReal alone, matching equals. A bean whose field is
        // unset hashes to zero.
        return itemServerIdReal == null ? 0 : itemServerIdReal.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field except itemServerIdReal, so log output does not show the value that
        // equals compares.
        return "EvaluationContentRoBean{" +
                "itemServerId=" + itemServerId +
                ", serverScore=" + serverScore +
                ", professionScore=" + professionScore +
                ", envScore=" + envScore +
                ", imgUrls='" + imgUrls + '\'' +
                ", comment='" + comment + '\'' +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", orderItemServerId=" + orderItemServerId +
                ", score=" + score +
                ", scoreDetail='" + scoreDetail + '\'' +
                ", nczStoreId=" + nczStoreId +
                ", imgUrlList=" + imgUrlList +
                '}';
    }
}
