/*
 * Serializable store-list query that inherits its paging fields from PageBean and adds area,
 * keyword, entry type, service SKU, location, sort, group and requested-item filters.
 * StoreListPresenter.loadStoreList converts it into the request parameters and also hands the same
 * instance to StoreListSubscriber.
 */
package com.galnovex.tmyc.store.data.request;

import com.evlerel.common.data.bean.PageBean;

import java.io.Serializable;
import java.util.List;

public class RequestStoreListRO extends PageBean implements Serializable {

    /**
     * Fixed serial version; changing it makes instances serialized with the old value fail to
     * deserialize.
     */
    public static final long serialVersionUID = 7672409482311147542L;

    public String areaId;// 区域ID

    public String searchKey;//门店搜索关键字
    /**
     * Primitive int defaults to 0 and cannot be null, while sortType, latitude and longitude are
     * boxed and stay null until set.
     */
    public int    entryType;//门店入口类型
    /**
     * Holds a list of SKU ids, so one request can carry several.
     */
    public List<Integer> serviceSkuId;//服务SKU ID

    public Double  latitude;//纬度
    public Double  longitude;//经度
    public Integer sortType;//排序类型
    /**
     * Null until setItems is called; the getter returns the stored list itself, so a caller that
     * edits it changes this request.
     */
    public List<Item> items;//请求的商品项

    public List<Integer> groupIds;//分组ID

    public String getAreaId() {
        return areaId;
    }

    public int getEntryType() {
        return entryType;
    }

    public List<Integer> getGroupIds() {
        return groupIds;
    }

    public List<Item> getItems() {
        return items;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public List<Integer> getServiceSkuId() {
        return serviceSkuId;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public void setGroupIds(List<Integer> groupIds) {
        this.groupIds = groupIds;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setServiceSkuId(List<Integer> serviceSkuId) {
        this.serviceSkuId = serviceSkuId;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    /**
     * Static nested class, so items can be created without an enclosing request; every field is
     * boxed and stays null until set.
     */
    public static class Item {
        public Long    itemId;//主体ID
        public Integer serviceNum;//服务数量
        public Integer buyerNum;//购买人数
        public Integer upkeepId;//保养配置项ID

        public Integer getBuyerNum() {
            return buyerNum;
        }

        public Long getItemId() {
            return itemId;
        }

        public Integer getServiceNum() {
            return serviceNum;
        }

        public Integer getUpkeepId() {
            return upkeepId;
        }

        public void setBuyerNum(Integer buyerNum) {
            this.buyerNum = buyerNum;
        }

        public void setItemId(Long itemId) {
            this.itemId = itemId;
        }

        public void setServiceNum(Integer serviceNum) {
            this.serviceNum = serviceNum;
        }

        public void setUpkeepId(Integer upkeepId) {
            this.upkeepId = upkeepId;
        }
    }

}
