package com.galnovex.tmyc.item.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 门店和项目的ro*
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class V2CommentStoreRO implements Serializable {
    /*** 序列化*/
    public static final long serialVersionUID = -5987340546471194943L;
    /*** 评论主题ID*/
    public Long topicId;
    /*** 关联的评论 id*/
    public Long commentId;
    /*** 门店 id*/
    public String storeId;
    /*** 门店名称*/
    public String storeName;
    /*** 订单ID*/
    public Long orderId;
    /*** 订单项目ID*/
    public Long orderServerId;
    /*** 项目ID*/
    public String serverId;
    /*** 项目名称*/
    public String serverName;
    /**
     * 项目的原始价格
     */
    public Double sprice;
    /*** 项目类别*/
    public Integer mode;
    /*** 专业评分*/
    public Double professionScore;
    /*** 服务评分*/
    public Double serviceScore;
    /*** 环境评分*/
    public Double envScore;
    /*** 服务项目名称*/
    public String serviceName;
    /*** 图片列表*/
    public List<String> images;
    /*** 项目编码*/
    public String categoryCode;
}
