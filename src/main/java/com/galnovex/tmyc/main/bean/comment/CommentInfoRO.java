/*
 * Carries one comment as a serializable object: car model name, date text, image list, score, tag
 * list, text, order content, user icon and telephone. These are public fields with matching
 * getters and setters, which do no validation or copying, so values pass through unchanged.
 */
package com.galnovex.tmyc.main.bean.comment;

import java.io.Serializable;
import java.util.List;

/**
 * CommentInfo
 */
public class CommentInfoRO implements Serializable {


    /**
     * Java deserialization compares this value with the one in the stream, so changing it makes
     * instances serialized earlier fail to load.
     */
    public static final long serialVersionUID = -2573623649474071661L;
    /**
     * 车型名称
     */
    public String carModelName;
    /**
     * 评价时间
     */
    public String commentDate;
    /**
     * 评价图片
     */
    public List<String> commentImages;
    /**
     * 评价分数
     */
    public double commentScore;
    /**
     * 评价标签
     */
    public List<String> commentTags;
    /**
     * 评价文字
     */
    public String commentText;
    /**
     * 订单内容
     */
    public String orderContent;
    /**
     * 用户头像
     */
    public String userIcon;
    /**
     * 用户手机号
     */
    public String userTelephone;

    /**
     * The no-argument constructor sets nothing, so string and list fields start as null and
     * commentScore starts as 0.0.
     */
    public CommentInfoRO() {
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getCommentDate() {
        return commentDate;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object.
     */
    public List<String> getCommentImages() {
        return commentImages;
    }

    public double getCommentScore() {
        return commentScore;
    }

    public List<String> getCommentTags() {
        return commentTags;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getCommentImages, and passing null leaves the field null.
     */
    public void setCommentImages(List<String> commentImages) {
        this.commentImages = commentImages;
    }

    public void setCommentScore(double commentScore) {
        this.commentScore = commentScore;
    }

    public void setCommentTags(List<String> commentTags) {
        this.commentTags = commentTags;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }

}
