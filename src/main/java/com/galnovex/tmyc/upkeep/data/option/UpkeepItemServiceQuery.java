/*
 * Query for item services in one shop, made of a list of per-category SKU conditions.
 */
package com.galnovex.tmyc.upkeep.data.option;

import util.ListUtils;

import com.galnovex.tmyc.upkeep.data.bean.UpkeepServiceSkuConditionBean;

import java.util.List;

import lombok.Data;

@Data
public class UpkeepItemServiceQuery {

    /**
     * The list starts from ListUtils.newList() instead of null, so conditions can be added right
     * away.
     */
    public List<UpkeepServiceSkuConditionBean> conditions = ListUtils.newList();

    public Long shopId;

    public boolean canEqual(Object o) {
        return o instanceof UpkeepItemServiceQuery;
    }
}
