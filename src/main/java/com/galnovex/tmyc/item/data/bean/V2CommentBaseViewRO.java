/*
 * Holds one comment's display data as a serializable value object: the comment, its author,
 * vehicle, work order, store, service, replies, images and labels, with no logic beyond what
 * Lombok generates.
 */
package com.galnovex.tmyc.item.data.bean;

import util.ListUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over these fields, though the
 * fields are public and can also be set directly.
 */
@Data
public class V2CommentBaseViewRO  implements Serializable {

    /**
     * A fixed ID keeps serialized instances readable across builds; changing it makes earlier
     * serialized data fail to deserialize.
     */
    public static final long serialVersionUID = -7910308205617292414L;

    public Long commentId;

    public String content;

    public Date commentTime;

    public String commentDate;

    /**
     * 评价分数
     */
    public Double score;

    /**
     * 评价业务类型
     */
    public Integer bizType;

    /**
     * 对应单据,如工单号
     */
    public String bizId;

    /**
     * 用户昵称
     */
    public String userName;

    public String nick;

    public String face;

    public String carModelName;

    public String carModelPic;

    public List<String> commentImages;

    public List<V2CommentReplyViewRO> replies;

    /**
     * 赞数
     */
    public Long voteCount;

    /**
     * 是否已赞
     */
    public Boolean hasVote;

    /**
     * 回复数
     */
    public Long replyCount;

    public String serverName;

    /**
     * 作业价格
     */
    public Double sprice;

    /**
     * 工单计价和订单系统关联id
     */
    public Long orderAssociateId;

    public Integer itemId;

    public Integer carModelId;

    /**
     * 里程
     */
    public Integer mileage;

    public Integer userId;

    /**
     * 工单号
     */
    public String workNo;

    public Long WorkId;

    /**
     * 服务作业数
     */
    public Integer serviceNum;

    /**
     * 门店名称
     */
    public String storeName;

    /**
     * 服务名称
     */
    public String serviceName;

    /**
     * This is the only field given a starting value; the other list fields start null until set.
     */
    public List<V3ServiceAndItemRO> v3ServiceAndItemROList = ListUtils.newArrayList();

    /**
     * 来源
     */
    public String secondChannel;

    public List<CommentBaseLabelRO> commentBaseLabel;
}
