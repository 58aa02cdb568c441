/*
 * Holds aggregated comment statistics for one business id: average score, total count, good,
 * medium and bad counts, and count with images.
 */
package com.galnovex.tmyc.item.data.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Counters start at zero, so a fresh object reads as having no comments, while the ids and score
 * stay null until set.
 */
@Data
public class V2CommentStatisticRO implements Serializable {

    /**
     * Changing this value breaks deserialization of stored instances.
     */
    public static final long serialVersionUID = 6073958760781475973L;

    /**
     * id
     */
    public String id;
    /**
     * 业务id
     */
    public String bizId;
    /**
     * 平均分
     */
    public Double score;
    /**
     * 评论总数
     */
    public Integer scoreCount = 0;
    /**
     * 好评数量
     */
    public Integer goodCommentCount = 0;
    /**
     * 中评数量
     */
    public Integer mediumCommentCount = 0;
    /**
     * 差评数量
     */
    public Integer badCommentCount = 0;
    /**
     * 带图片评论数量
     */
    public Integer withImageCount = 0;
}
