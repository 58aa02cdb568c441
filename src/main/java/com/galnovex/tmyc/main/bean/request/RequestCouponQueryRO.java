/*
 * Carries coupon query filters on top of the paging fields inherited from PageBean: category codes
 * and ids, item ids, entry type, store id and guide status. The field comments say item ids take
 * priority over categories, but this class only holds the values and applies no such rule. Status
 * defaults to 1, ordinary guidance, so a query sends it even when it is never set.
 */
package com.galnovex.tmyc.main.bean.request;

import com.evlerel.common.data.bean.PageBean;

import java.io.Serializable;
import java.util.List;

/**
 * 查询优惠券参数实体
 */
public class RequestCouponQueryRO extends PageBean implements Serializable {

    public static final long serialVersionUID = 7364283764120324039L;

    /**
     * 货品品类code(多个)
     */
    public List<String> categoryCodes;

    /**
     * 货品品类id(多个)
     */
    public List<Integer> categoryIds;

    /**
     * 优惠券来源，0：App查券入口，1：订单确认页查券页
     */
    public Integer entryType;

    /**
     * 业务项id(多个，优先级高于品类)
     */
    public List<Integer> itemIds;

    /**
     * 门店ID
     */
    public Long nczStoreId;

    /**
     * 引导状态。0：立即领取引导，1：普通获取引导
     */
    public Integer status = 1;

    public List<String> getCategoryCodes() {
        return categoryCodes;
    }

    public void setCategoryCodes(List<String> categoryCodes) {
        this.categoryCodes = categoryCodes;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public Integer getEntryType() {
        return entryType;
    }

    public void setEntryType(Integer entryType) {
        this.entryType = entryType;
    }

    public List<Integer> getItemIds() {
        return itemIds;
    }

    public void setItemIds(List<Integer> itemIds) {
        this.itemIds = itemIds;
    }

    public Long getNczStoreId() {
        return nczStoreId;
    }

    public void setNczStoreId(Long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Passing null here replaces the default of 1 and leaves status unset in the request.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }
}
