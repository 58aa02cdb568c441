/*
 * Serializable data object linking one comment and its topic to the ordered item: order and
 * order-line ids, item model, category, total price, total score, service name and attachments as
 * strings.
 */
package com.galnovex.tmyc.item.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields, though the
 * public fields can also be used directly.
 */
@Data
public class V2CommentItemRO implements Serializable {

    /**
     * Fixed serial version keeps serialized instances readable across builds; changing it makes
     * existing ones fail to deserialize.
     */
    public static final long serialVersionUID = -4296506275292671895L;

    /**
     * 主题id
     */
    public Long topicId;
    /**
     * 评论
     */
    public Long commentId;
    /**
     * 商品型号id
     */
    public Integer itemId;
    /**
     * 商品型号名称
     */
    public String itemName;
    /**
     * 商品类目编码
     */
    public String categoryCode;
    /**
     * 订单id
     */
    public Long orderId;
    /**
     * 订单商品id
     */
    public Long orderGoodsId;
    /**
     * 商品总价
     */
    public Double price;
    /**
     * 商品总分
     */
    public Double score;
    /**
     * 作业名称
     */
    public String serviceName;
    /**
     * 评论附件
     */
    public List<String> images;

}
