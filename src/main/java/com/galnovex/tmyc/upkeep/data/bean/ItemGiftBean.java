package com.galnovex.tmyc.upkeep.data.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商品赠品
 */
@Data
public class ItemGiftBean implements Serializable {

    /**
     * 赠品商品id
     */
    public Integer itemId;

    /**
     * 赠品名称
     */
    public String itemName;

    /**
     * 赠品类目id
     */
    public Integer categoryId;

    /**
     * 每件商品赠送的数量
     */
    public Integer giftNum;

    /**
     * 赠送的是服务时，其服务 sku id
     */
    public Integer serviceSkuId;

    /**
     * 赠品图
     */
    public List<ItemImageBean> images;
}
