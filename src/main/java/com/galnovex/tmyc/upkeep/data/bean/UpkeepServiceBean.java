/*
 * Lombok @Data holder for one service product line in an upkeep plan: product, price, quantity,
 * SKU, plan and relation ids. The gift flag starts as false rather than null, and every other
 * field starts as null.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import lombok.Data;

@Data
public class UpkeepServiceBean {

    /**
     * 是否赠送商品
     */
    public Boolean gift = false;

    /**
     * 商品id
     */
    public String productId;

    /**
     * 商品名称
     */
    public String productName;

    /**
     * 价格
     */
    public Integer saleAmt;

    /**
     * 购买数量
     */
    public Integer saleNum;

    /**
     * sku id
     */
    public Integer serviceSkuId;

    /**
     * 保养方案Id
     */
    public String upkeepId;

    public Integer relationItemId;

    /**
     * Lombok's generated equals calls the other object's canEqual, so an instance only equals
     * another UpkeepServiceBean or a subclass that still accepts this type.
     */
    public boolean canEqual(Object o) {
        return o instanceof UpkeepServiceBean;
    }
}
