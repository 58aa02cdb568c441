package com.galnovex.tmyc.item.data.bean;

import util.ListUtils;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * V2 评论汇总RO*
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class V2CommentSummaryViewRO implements Serializable {
    /*** 序列化*/
    public static final long serialVersionUID = 4666435023801580402L;

    /**
     * V2评论列表
     */
    public List<V2CommentBaseViewRO> v2CommentBaseROList = ListUtils.newList();
    /*** V2评论统计*/
    public V2CommentStatisticRO v2CommentStatisticRO;
}
