/*
 * Serializable item for a product comment list, holding the reviewer's nickname, avatar, images,
 * date, text and score; Lombok @Data supplies accessors, equals and hashCode.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import util.ListUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商品评论列表子项
 */
@Data
public class CommentBaseViewBean implements Serializable {
    public static final long serialVersionUID = -2327665882671334954L;

    public Long commentId;

    /**
     * 用户昵称
     */
    public String nick;

    /**
     * 头像
     */
    public String face;

    /**
     * 评价图片列表
     */
    public List<String> commentImages = ListUtils.emptyList();

    /**
     * 评价时间
     */
    public String commentDate;

    /**
     * 评价内容
     */
    public String content;

    /**
     * 最终评分
     */
    public Double score;

    /**
     * Used by the Lombok-generated equals so only CommentBaseViewBean instances can compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof CommentBaseViewBean;
    }
}
