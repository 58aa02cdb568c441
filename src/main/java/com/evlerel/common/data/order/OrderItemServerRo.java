/*
 * Flat, serializable row for one item in an order, carrying product data plus the order-center
 * display state (a button holder and after-sale details). Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and both nested objects start as empty instances, so callers read
 * them as non-null unless a setter replaces them.
 */
package com.evlerel.common.data.order;

import java.io.Serializable;

import lombok.Data;

/**
 * For the boolean fields prefixed with "is", Lombok drops that prefix from the accessor names,
 * e.g. isGift() and setGift(boolean).
 */
@Data
public class OrderItemServerRo implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after fields are added, as long as the
     * layout stays compatible.
     */
    private static final long serialVersionUID = -9182831887081359462L;

    /**
     * 订单详情
     */
    private Long id;
    /**
     * 订单子商品名称
     */
    private String name;
    /**
     * 订单子商品数量
     */
    private Double saleNum;
    /**
     * 订单子商品是否是赠品
     */
    private boolean isGift;
    /**
     * 商品图片
     */
    private String imgUrl;

    private int type;

    /**
     * 服务商品Id
     */
    private Long serverProductId;

    /**
     * 商品价格
     */
    private Long goodPrice;

    /**
     * 是否支持立即预约
     */
    private String serverIsNeedSettle;

    /**
     * 服务子商品 促销类型
     */
    private Long serverPromotionType;


    /**
     * 服务子商品作业描述
     */
    private String serverWorkDes;

    /**
     * 是否为喜美服务子商品
     */
    private boolean xiMei;

    /**
     * 服务子商品搜索标识
     */
    private boolean goodType;

    /**
     * 是否显示作业描述
     */
    private boolean isNeedDisplayWorkDesc = false;


    /**
     * 页面按钮
     */
    private ButtonRo buttonRo = new ButtonRo();

    /**
     * 是否需要在订单中心显示按钮
     */
    private boolean needDisplayButton;

    /**
     * 订单编码
     */
    private String orderNo;

    /**
     * 售后单信息
     */
    private AfterSaleRo afterSaleRo = new AfterSaleRo();

    private String orderSkuId;
}
