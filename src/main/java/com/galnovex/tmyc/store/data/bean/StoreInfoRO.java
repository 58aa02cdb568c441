/*
 * Holds one store's detail data as serializable public fields with plain accessors and no logic.
 * The data cover identity, ratings and counts, address and contact text, tags and labels, location
 * and the favourite flag. StoreBean's StoreInfoRO constructor consumes it, merging VIP text and
 * tags into one list and joining the service scope list into a label string.
 */
package com.galnovex.tmyc.store.data.bean;

import java.io.Serializable;
import java.util.List;

public class StoreInfoRO implements Serializable {

    /**
     * Declared explicitly so that serialized instances stay readable after compatible changes to
     * the class.
     */
    public static final long serialVersionUID = -3522573411188248446L;

    /**
     * 门店Id
     */
    public long nczStoreId;

    /**
     * 门店名称
     */
    public String storeName;

    /**
     * 店铺标签
     */
    public List<String> tags;

    /**
     * 门店外观照片
     */
    public  List<String> appearancePhotoList;

    /**
     * 门店分数
     */
    public double score;

    /**
     * 门店订单数量
     */
    public int orderTotal;

    /**
     * 门店地址
     */
    public String address;

    /**
     * 门店类型
     */
    public Integer storeType;

    /**
     * 特色
     */
    public List<String> features;

    /**
     * Becomes StoreBean's keyword labels and their joined string; StoreBean does nothing with it
     * when it is null or empty.
     */
    public List<String> serviceScopeList;

    /**
     * 是否是vip
     */
    public boolean vip;

    /**
     * Used by StoreBean only when non-empty, and then placed ahead of the tags.
     */
    public String vipText;

    /**
     * 距离
     */
    public String distanceText;

    /**
     * Primitive, so an unset count reads 0 rather than null.
     */
    public long commentTotal;

    /**
     * 电话
     */
    public String tel;

    /**
     * 营业时间字符串
     */
    public String operateTimeString;

    /**
     * The array is stored and returned as the same reference, not copied, so a change made through
     * either side is seen by both; the number and order of its entries are not fixed here.
     */
    public double[] location;

    /**
     * 是否收藏 true:是
     */
    public boolean collection;

    /**
     * Primitive long, so an unset id reads 0; StoreBean boxes it into its Long id, which then
     * drives equality.
     */
    public long getNczStoreId() {
        return nczStoreId;
    }

    public void setNczStoreId(long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public  List<String> getAppearancePhotoList(){
        return  appearancePhotoList;
    }

    public void setAppearancePhotoList( List<String> appearancePhotoList){this.appearancePhotoList = appearancePhotoList;}

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Boxed and possibly null, while StoreBean stores the store type as int and unboxes this
     * value, so it must be set before conversion.
     */
    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public List<String> getServiceScopeList() {
        return serviceScopeList;
    }

    public void setServiceScopeList(List<String> serviceScopeList) {
        this.serviceScopeList = serviceScopeList;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getVipText() {
        return vipText;
    }

    public void setVipText(String vipText) {
        this.vipText = vipText;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public long getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(long commentTotal) {
        this.commentTotal = commentTotal;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOperateTimeString() {
        return operateTimeString;
    }

    public void setOperateTimeString(String operateTimeString) {
        this.operateTimeString = operateTimeString;
    }

    public double[] getLocation() {
        return location;
    }

    public void setLocation(double[] location) {
        this.location = location;
    }

    /**
     * A primitive flag, so an instance that is never set reports false.
     */
    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }
}
