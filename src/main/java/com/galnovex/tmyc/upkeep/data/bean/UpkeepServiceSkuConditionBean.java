/*
 * Lombok @Data condition describing one category for a service SKU query: upkeep, item and
 * category ids, an item count and a price ceiling. serviceNum starts at 0, while the other fields
 * start as null.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import lombok.Data;

@Data
public class UpkeepServiceSkuConditionBean {

    /**
     * 保养id
     */
    public Integer upkeepId;

    /**
     * 类目id
     */
    public Integer itemId;

    /**
     * 类目名称
     */
    public String itemName;

    /**
     * 商品类目id
     */
    public Long itemCategoryId;

    /**
     * 服务单id
     */
    public Integer serviceNum = 0;

    /**
     * 订单个数
     */
    public Integer itemNum;

    /**
     * 最大支持附价
     */
    public Integer goodsPrice;

    /**
     * The generated equals calls this on the other object, which keeps equality symmetric with
     * subclasses.
     */
    public boolean canEqual(Object o) {
        return o instanceof UpkeepServiceSkuConditionBean;
    }
}
