/*
 * Bundles three boxed filter values, an area code, a SKU category code and a sort position, into
 * one serializable object whose only constructor takes all three.
 */
package com.galnovex.tmyc.store.data.bean;

import java.io.Serializable;

public class StoreOptionBean implements Serializable {
    public static final long serialVersionUID = -2181809773246123775L;
    /**
     * Arguments are stored as given, in the order area, SKU, sort; null is accepted for any of
     * them.
     */
    public StoreOptionBean(Integer areaId, Integer skuId, Integer sortId) {
        this.areaId = areaId;
        this.skuId = skuId;
        this.sortId = sortId;
    }

    /**
     * 三级地址code
     */
    public Integer areaId;

    /**
     * 三级分类code
     */
    public Integer skuId;

    /**
     * 筛选positionId
     */
    public Integer sortId;

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public Integer getSortId() {
        return sortId;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
    }
}
