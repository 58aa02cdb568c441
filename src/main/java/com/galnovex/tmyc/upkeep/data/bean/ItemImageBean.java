package com.galnovex.tmyc.upkeep.data.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ItemImageBean implements Serializable{
    /**
     * 商品图片ID
     */
    public Integer   itemImageId;


    /**
     * 商品id
     */
    public Integer   itemId;
    /**
     * 类型 1-申件图 2-商品图
     */
    public Integer   type;
    /**
     * 图片名称
     */
    public String    title;
    /**
     * 图片排序
     */
    public Integer    imgOrder;


    /***********图片地址*************/
    /**
     * 原图
     */
    public String original;
    /**
     * 大图 (1000px * 1000px)
     */
    public String large;
    /**
     * 中图 (600px * 600px)
     */
    public String medium;
    /**
     * 缩略图 (300px * 300px)
     */
    public String thumbnail;
    /**
     * Fixed so serialized forms stay readable; changing it breaks deserializing earlier data.
     */
    public static final long serialVersionUID = -8944535559332388470L;
}
