/*
 * Carries a product's ID, name, category ID, upkeep code and install type code as a serializable
 * value, and Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ItemYouLikeBean implements Serializable{
    /**
     * 商品ID
     */
    public Integer itemId;
    /**
     * 商品名称
     */
    public String itemName;
    /**
     * 商品所属分类ID
     */
    public Integer categoryId;
    /**
     * 保养码
     */
    public String  upkeepCode;

    /**
     * 商品安装类型 1-不需要安装 2-必须安装 3-自行选择安装 4-选择商品成员
     */
    public Integer installId;
    public static final long serialVersionUID = 7942878121592677001L;
}
