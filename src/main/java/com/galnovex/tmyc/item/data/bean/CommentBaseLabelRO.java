/*
 * Serializable record linking one comment label to a comment and business item, with a count and
 * audit fields; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.galnovex.tmyc.item.data.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class CommentBaseLabelRO implements Serializable {

    public static final long serialVersionUID = -6932280509682405386L;

    public Long id;
    /**
     * 评论标签id
     */
    public Long labelId;
    /**
     * 评论标签名称
     */
    public String labelName;

    /**
     * 评论id
     */
    public Long commentId;

    /**
     * 业务id
     */
    public String bizId;

    /**
     * 评论类型
     */
    public Byte bizType;

    /**
     * 个数
     */
    public Long num;

    public Date createTime;

    public Date updateTime;

    public String createPerson;

    public String updatePerson;

    /**
     * Lombok's generated equals calls this, so any CommentBaseLabelRO instance, subclasses
     * included, is accepted for field-by-field comparison.
     */
    public boolean canEqual(Object o) {
        return o instanceof CommentBaseLabelRO;
    }
}
