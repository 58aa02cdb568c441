/*
 * Serializable data holder for one maintenance item's details: prices, images, gifts, coupons,
 * ratings, SKU attributes, purchase limits, stock and service quantity. Lombok's @Data generates
 * accessors, equals, hashCode and toString over all these instance fields. The list fields are set
 * from ListUtils.newList(), and many flags and counts start at fixed defaults.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import util.ListUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 保养商品详情
 */
@Data
public class ItemDetailBean implements Serializable {

    /**
     * Java serialization compares this value when reading a stored instance, so changing it makes
     * earlier serialized forms fail to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = -2443746779775960350L;

    /**
     * 商品id
     */
    public Integer itemId;

    /**
     * 商品名称
     */
    public String itemName;

    /**
     * 市场价格
     */
    public Long marketPrice;

    /**
     * 是否是纯正原厂，true是，false否
     */
    public Boolean original = false;

    /**
     * 商品图地址
     */
    public String itemUrl;

    /**
     * 商品图
     */
    public List<ItemImageBean> images =  ListUtils.newList();

    /**
     * 商品赠品
     */
    public List<ItemGiftBean> gifts =  ListUtils.newList();

    /**
     * 是否含优惠券
     */
    public Boolean hasCoupon = false;

    /**
     * 优惠券列表
     */
    public List<CouponBean> couponROList = ListUtils.newList();

    /**
     * 评价量
     */
    public Integer scoreCount = 0;

    /**
     * 好评率
     */
    public Double goodCommentRate;

    /**
     * 推荐评价
     */
    public CommentBaseViewBean PreferredCommentSummary;

    /**
     * 商品描述
     */
    public String itemDesc;

    /**
     * 商品SKU属性
     */
    public List<ItemSkuAttrBean> attrs =  ListUtils.newList();

    /**
     * 是否成对
     */
    public Boolean pair = false;

    /**
     * 油容量
     */
    public Integer oilCapacity;

    /**
     * 项目成对标识
     */
    public Integer typeTag;

    /**
     * 能力标记
     */
    public String capabilityTags;

    /**
     * 购买数量
     */
    public Integer buyNum;

    /**
     * 商品子类型ID
     */
    public Integer itemCategoryId;

    /**
     * 保养ID
     */
    public String upkeepId;

    /**
     * 服务数量是否随商品数量倍增，默认true
     */
    public Boolean serverMultiWithItem = true;

    /**
     * 服务数量
     */
    public Integer serverNum;

    /**
     * 扩展字段1
     */
    public String itemExtra1;

    /**
     * 商品价格
     */
    public Integer itemPrice = 0;

    /**
     * 是否适配
     */
    public Boolean adapter = false;

    /**
     * 是否购买，true是
     */
    public Boolean isPurchase = false;

    /**
     * 限购数量
     */
    public Integer limitNum = 0;

    /**
     * 已买数量
     */
    public Integer alreadyBuyNum = 0;

    /**
     * 可购买数量
     */
    public Integer canBuyNum = 0;

    /**
     * 商品库存
     */
    public Integer storage = 0;

    /**
     * 分类名称
     */
    public String categoryName;

    /**
     * 分类ID
     */
    public Integer categoryId;

    /**
     * 商品销量
     * */
    public Integer itemSales;

    /**
     * 保养code
     * */
    public String upkeepCode;

    /**
     * 是否提供服务，true是
     * */
    public Boolean hasServer = true;

    /**
     * 默认购买数量，默认1
     * */
    public Integer itemQuantity = 1;

    /**
     * Unlike most counters here it has no default, so it stays null until assigned.
     */
    public Integer installId;

    public boolean canEqual(Object o) {
        return o instanceof ItemDetailBean;
    }
}
