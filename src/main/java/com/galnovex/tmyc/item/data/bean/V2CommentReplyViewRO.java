/*
 * Carries one reply in a comment thread for display: replier, replied-to user, text, replier type
 * and stage, with the time as a Date and as epoch milliseconds.
 */
package com.galnovex.tmyc.item.data.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class V2CommentReplyViewRO implements Serializable {

    /**
     * Serialized replies deserialize across builds only while this value stays unchanged.
     */
    public static final long serialVersionUID = 6014042237927993562L;

    /**
     * 评论时间
     */
    public Date replyTime;
    /**
     * 发布时间 -时间戳
     */
    public Long replyTimeMillis;
    /**
     * 发布人ID
     */
    public Integer replyerId;
    /**
     * 发布人昵称
     */
    public String replyerName;
    /**
     * 发布人头像
     */
    public String replyerFace;
    /**
     * 回复给谁 ID--被回复人ID
     */
    public Integer repliedId;
    /**
     * 回复给谁 昵称--被回复人昵称
     */
    public String repliedName;
    /**
     * 评论内容
     */
    public String replyContent;
    /**
     * 评论人类型
     */
    public Integer replyerType;
    /**
     * 评论阶段
     */
    public Integer stage;

}
