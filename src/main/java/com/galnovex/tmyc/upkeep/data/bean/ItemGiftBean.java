/*
 * A serializable gift entry with Lombok accessors. giftNum and num default to 1, and images starts
 * as a list from ListUtils.newList instead of null.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import util.ListUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商品赠品
 */
@Data
public class ItemGiftBean implements Serializable {

    /**
     * A fixed version id. Changing it breaks deserialization of instances serialized earlier.
     */
    public static final long serialVersionUID = 3519218702618415113L;

    /**
     * 赠品商品id
     */
    public Integer itemId;

    /**
     * 赠品名称
     */
    public String itemName;

    /**
     * 赠品分类ID
     */
    public Integer categoryId;

    /**
     * 每购买一件所赠数量
     */
    public Integer giftNum = 1;

    /**
     * 展示的赠送数量
     */
    public Integer num = 1;

    /**
     * 赠送的是服务时的服务SKU id
     */
    public Integer serviceSkuId;

    /**
     * 赠品图
     */
    public List<ItemImageBean> images = ListUtils.newList();
}
