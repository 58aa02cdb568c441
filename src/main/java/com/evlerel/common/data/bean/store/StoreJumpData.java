/*
 * Holds the options for the store list screen. StoreHelper builds it through setters that each
 * return this, so a single chained expression configures it. Fields never set keep Java defaults:
 * false flags, zero codes and null references. Because the whole object goes into a Bundle as
 * Serializable, any non-null orderConfirmInfoBean or requestApplyListRO is serialized along with
 * it.
 */
package com.evlerel.common.data.bean.store;

import com.evlerel.common.data.order.OrderConfirmInfoBean;

import java.io.Serializable;

public class StoreJumpData implements Serializable {
    public static final long serialVersionUID = 8909689269383414370L;
    /**
     * 1:适用门店
     * 2: 我的收藏
     */
    public int apiType;

    /**
     * 门店类型：1 轻门店，2 安装服务门店，3 会员服务门店
     */

    public int storeType = 0;

    // 是否有搜索功能
    public boolean supportKeyWord;

    /**
     * 是否可以搜索
     */
    public boolean searchable;

    /**
     * 是否可以选择,默认不可选
     */
    public boolean checkable;

    /**
     * 是否隐藏选择服务项
     */
    public boolean hideServiceOption;

    /**
     * Filled in per entry by StoreHelper, for example 门店 for the wash, beautify and VIP entries.
     */
    public String title;

    /**
     * 选择的服务
     */
    public Integer serviceSkuId;

    /**
     * 选择门店完成后是否跳回确认订单页
     */
    public boolean nextIsJumpConfirmOrder;

    public OrderConfirmInfoBean orderConfirmInfoBean;

    /**
     * Left null except on the collection entry, which supplies one with type 2.
     */
    public RequestApplyListRO requestApplyListRO;

    /**
     * StoreHelper turns this on for guide, non-guide and VIP modes and off for search.
     */
    public boolean hasTopOption;

    public boolean showBanner;

    /**
     * On for the non-guide and VIP paths in StoreHelper.
     */
    public boolean showRecommendGoodsOrService;

    /**
     * Set only by the collection entry in StoreHelper. Its getter isResumeQuery shares the field's
     * name, which Java allows because methods and fields live in separate namespaces.
     */
    public boolean isResumeQuery;

    /**
     * Only guide mode in StoreHelper turns this on.
     */
    public boolean showServicePrice;

    public StoreJumpData setShowServicePrice(boolean showServicePrice) {
        this.showServicePrice = showServicePrice;
        return this;
    }

    public StoreJumpData setResumeQuery(boolean resumeQuery) {
        isResumeQuery = resumeQuery;
        return this;
    }

    public boolean isResumeQuery() {
        return isResumeQuery;
    }

    public boolean isSupportKeyWord() {
        return supportKeyWord;
    }

    /**
     * StoreHelper's search entry turns this on while turning searchable off, so the two flags are
     * set independently.
     */
    public StoreJumpData setSupportKeyWord(boolean supportKeyWord) {
        this.supportKeyWord = supportKeyWord;
        return this;
    }

    public boolean isNextIsJumpConfirmOrder() {
        return nextIsJumpConfirmOrder;
    }

    public StoreJumpData setNextIsJumpConfirmOrder(boolean nextIsJumpConfirmOrder) {
        this.nextIsJumpConfirmOrder = nextIsJumpConfirmOrder;
        return this;
    }

    public RequestApplyListRO getRequestApplyListRO() {
        return requestApplyListRO;
    }

    public StoreJumpData setRequestApplyListRO(RequestApplyListRO requestApplyListRO) {
        this.requestApplyListRO = requestApplyListRO;
        return this;
    }

    public boolean isHasTopOption() {
        return hasTopOption;
    }

    public StoreJumpData setHasTopOption(boolean hasTopOption) {
        this.hasTopOption = hasTopOption;
        return this;
    }

    public boolean isShowRecommendGoodsOrService() {
        return showRecommendGoodsOrService;
    }

    public StoreJumpData setShowRecommendGoodsOrService(boolean showRecommendGoodsOrService) {
        this.showRecommendGoodsOrService = showRecommendGoodsOrService;
        return this;
    }

    public OrderConfirmInfoBean getOrderConfirmInfoBean() {
        return orderConfirmInfoBean;
    }

    public StoreJumpData setOrderConfirmInfoBean(OrderConfirmInfoBean orderConfirmInfoBean) {
        this.orderConfirmInfoBean = orderConfirmInfoBean;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public StoreJumpData setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isHideServiceOption() {
        return hideServiceOption;
    }

    /**
     * Set by the upkeep and tyre entries and by VIP mode.
     */
    public StoreJumpData setHideServiceOption(boolean hideServiceOption) {
        this.hideServiceOption = hideServiceOption;
        return this;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public StoreJumpData setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
        return this;
    }



    public boolean isSearchable() {
        return searchable;
    }

    public StoreJumpData setSearchable(boolean searchable) {
        this.searchable = searchable;
        return this;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public StoreJumpData setCheckable(boolean checkable) {
        this.checkable = checkable;
        return this;
    }


    public Integer getServiceSkuId() {
        return serviceSkuId;
    }

    public StoreJumpData setServiceSkuId(Integer serviceSkuId) {
        this.serviceSkuId = serviceSkuId;
        return this;
    }

    public int getApiType() {
        return apiType;
    }

    /**
     * Zero until a type is chosen; StoreHelper sets 1 for the apply list and 2 for the collection
     * list.
     */
    public StoreJumpData setApiType(int apiType) {
        this.apiType = apiType;
        return this;
    }

    public int getStoreType() {
        return storeType;
    }

    /**
     * The default 0 matches none of the three documented store types; StoreHelper sets 1, 2 or 3
     * in the non-guide, guide and VIP paths.
     */
    public StoreJumpData setStoreType(int storeType) {
        this.storeType = storeType;
        return this;
    }

    public boolean isShowServicePrice() {
        return showServicePrice;
    }
}
