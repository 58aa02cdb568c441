/*
 * Builds a flat, serializable store model from either of two source types, StoreRO or StoreInfoRO,
 * copying shared fields and deriving display data. The derived data are a tag list that puts the
 * VIP text ahead of the store tags, bar-joined strings for comment and keyword labels, a marketing
 * list from coupon and package card names, and, for StoreRO only, a list of service rows. Each
 * constructor fills a different subset of fields and leaves the rest at Java defaults. equals and
 * hashCode rest on id alone, so beans from either source compare equal when their ids match.
 */
package com.galnovex.tmyc.store.data.bean;

import text.StringUtils;

import util.ListUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized beans readable after compatible changes
     * to the class.
     */
    public static final long serialVersionUID = -4226740993046252449L;
    /**
     * 门店id
     */
    public Long            id;
    /**
     * 门店名称
     */
    public String          storeName;
    /**
     * 门店logo
     */
    public String          storeIcon;
    /**
     * 分数
     */
    public double          score;
    /**
     * 订单量
     */
    public int             orderCount;
    /**
     * 地址
     */
    public String          address;
    /**
     * 距离
     */
    public String          distanceText;

    /**
     * Set only by the StoreRO constructor; the StoreInfoRO constructor leaves it null.
     */
    public StoreRO.ServiceBean      service;
    /**
     * 是否是vip
     */
    public boolean         vip;

    /**
     * Copied only when the source's VIP text is non-empty, and in that case it is also placed
     * first in storeTagList.
     */
    public String          vipText;
    /**
     * 门店类型
     */
    public int             storeType;
    /**
     * 门店维度营销标签
     */
    public List<String>    storeMarketList;
    /**
     * Not filled by either constructor; it starts false and changes only through setSelected or
     * direct field access.
     */
    public boolean         isSelected;
    /**
     * 店铺标签
     */
    public List<String>    storeTagList;
    /**
     * 评价标签
     */
    public List<String>    commentLabel;

    /**
     * Holds commentLabel joined into one string; it stays null when the source list is null or
     * empty.
     */
    public String          commentLabels;

    /**
     * 关键词标签
     */
    public List<String>    keyWordLabel;

    /**
     * 门店服务列表
     */
    public List<StoreServiceBean>    storeServiceBeanList;

    /**
     * Holds keyWordLabel joined into one string, with a separator that depends on the source: two
     * spaces, a bar and two spaces from StoreRO, but one space on each side of the bar from
     * StoreInfoRO.
     */
    public String          keyWordLabels;

    /**
     * Filled only from StoreInfoRO; a bean built from StoreRO keeps 0.
     */
    public long commentTotal;

    /**
     * 营业时间
     */
    public String operateTimeString;

    /**
     * Filled only from StoreRO and copied as a boxed value, so it may be null.
     */
    public Integer arriveType;

    /**
     * 特色
     */
    public List<String> features;
    /**
     * The array reference is copied from StoreInfoRO without cloning, so the bean and the source
     * share one array.
     */
    public double[] location;

    public boolean collection;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreIcon() {
        return storeIcon;
    }

    public void setStoreIcon(String storeIcon) {
        this.storeIcon = storeIcon;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * Leaves every field at its default: references null, numbers 0, flags false.
     */
    public StoreBean() {

    }

    public String getVipText() {
        return vipText;
    }

    public void setVipText(String vipText) {
        this.vipText = vipText;
    }

    /**
     * Maps a StoreRO into this bean; a null argument returns early and yields the same empty state
     * as the no-argument constructor. Fields that only StoreInfoRO supplies, such as tel,
     * location, commentTotal and collection, remain at their defaults.
     */
    public StoreBean(StoreRO info) {
        if (info == null) {
            return;
        }
        this.setId(info.getNczStoreId());
        this.setStoreName(info.getStoreName());
        this.setStoreIcon(info.getStoreIcon());
        this.setScore(info.getScore());
        this.setOrderCount(info.getOrderTotal());
        this.setAddress(info.getAddress());
        this.setDistanceText(info.getDistanceText());
        this.setStoreType(info.getStoreType());
        this.setService(info.getService());
        this.setVip(info.isVip());
        // Order matters: the VIP text goes in before the store tags, so VIP text V with tags a and
        // b gives V, a, b. With neither, storeTagList is still set to the list as created, with no
        // entries added.
        List<String> tagList = ListUtils.newList();
        if(StringUtils.isNotEmpty(info.getVipText())) {
            this.setVipText(info.getVipText());
            tagList.add(info.getVipText());
        }
        if(CollectionUtils.isNotEmpty(info.getTags())) {
            tagList.addAll(info.getTags());
        }
        this.setStoreTagList(tagList);
        // commentLabel and its joined form are set together, so both stay null when the source
        // list is null or empty; CollectionUtils.isNotEmpty treats null as empty.
        if(CollectionUtils.isNotEmpty(info.getCommentLabel())) {
            this.setCommentLabel(info.getCommentLabel());
            this.setCommentLabels(StringUtils.join(info.getCommentLabel(), "  |  "));
        }
        if(CollectionUtils.isNotEmpty(info.getServiceScopeList())) {
            this.setKeyWordLabel(info.getServiceScopeList());
            this.setKeyWordLabels(StringUtils.join(info.getServiceScopeList(), "  |  "));
        }


        // The coupon name goes first, then the package card name, each only when non-empty; with
        // neither, the field holds an empty ArrayList rather than null.
        List<String> storeMarketList = new ArrayList<>();

        if (StringUtils.isNotEmpty(info.getCouponName())) {
            storeMarketList.add(info.getCouponName());
        }

        if (StringUtils.isNotEmpty(info.getPackageCardName())) {
            storeMarketList.add(info.getPackageCardName());
        }

        this.setStoreMarketList(storeMarketList);

        List<StoreServiceBean> storeServiceBeanList = new ArrayList<>();
        // The live-broadcasting object is null-checked before its service items are read. When it
        // has items, exactly one row is added, marked serving, whose content is all service items
        // joined with 、.
        if (info.getLiveBroadcasting() != null && CollectionUtils.isNotEmpty(info.getLiveBroadcasting().getServiceItems())) {
            StoreServiceBean storeServiceBean = new StoreServiceBean();
            storeServiceBean.setServing(true);
            storeServiceBean.setContent(StringUtils.join(info.getLiveBroadcasting().getServiceItems(), "、"));
            storeServiceBean.setRightContent("施工视频");
            storeServiceBeanList.add(storeServiceBean);
        }
        // Each package card item adds one row after any live-broadcasting row, in source order. A
        // card whose remaining number is 3 gets the right-hand text 剩余次数:3.
        if (CollectionUtils.isNotEmpty(info.getPackageCardItems())) {
            for (StoreRO.PackageCardItemListBean bean : info.getPackageCardItems()) {
                StoreServiceBean storeServiceBean = new StoreServiceBean();
                storeServiceBean.setContent(bean.getName());
                storeServiceBean.setRightContent("剩余次数:" + bean.getRemainingNumber());
                storeServiceBeanList.add(storeServiceBean);
            }
        }
        // The list is set on every non-null path, so it is empty rather than null when neither
        // source contributes rows.
        this.setStoreServiceBeanList(storeServiceBeanList);
        this.setServiceTotal(info.getServiceTotal());
        this.setArriveType(info.getArriveType());
        this.setFeatures(info.getFeatures());
    }

    /**
     * Maps a StoreInfoRO into this bean; a null argument returns early with all fields at their
     * defaults. This path copies photos, comment count, phone, opening hours, location and
     * collection flag. It leaves icon, service, comment labels, marketing list, service rows,
     * serviceTotal and arriveType unset.
     */
    public StoreBean(StoreInfoRO info) {
        if (info == null) {
            return;
        }
        // The source id is a primitive long, so it is boxed into id and is never null on this
        // path; an unset source gives id 0.
        this.setId(info.getNczStoreId());
        this.setStoreName(info.getStoreName());
        this.setAppearancePhotoList(info.getAppearancePhotoList());
        this.setScore(info.getScore());
        this.setOrderCount(info.getOrderTotal());
        this.setAddress(info.getAddress());
        this.setDistanceText(info.getDistanceText());
        // getStoreType returns Integer and is unboxed into the int field here, so the source's
        // store type must be non-null.
        this.setStoreType(info.getStoreType());
        this.setCommentTotal(info.getCommentTotal());
        this.setTel(info.getTel());
        this.setOperateTimeString(info.getOperateTimeString());

        this.setVip(info.isVip());
        List<String> tagList = ListUtils.newList();
        if(StringUtils.isNotEmpty(info.getVipText())) {
            this.setVipText(info.getVipText());
            tagList.add(info.getVipText());
        }

        if(CollectionUtils.isNotEmpty(info.getTags())) {
            tagList.addAll(info.getTags());
        }
        this.setStoreTagList(tagList);
        // Same rule as the StoreRO path: the keyword list and its joined string are set together,
        // only for a non-empty scope list, but here they are joined with a single-spaced bar.
        if(CollectionUtils.isNotEmpty(info.getServiceScopeList())) {
            this.setKeyWordLabel(info.getServiceScopeList());
            this.setKeyWordLabels(StringUtils.join(info.getServiceScopeList(), " | "));
        }

        this.setLocation(info.getLocation());
        this.setCollection(info.isCollection());
        this.setFeatures(info.getFeatures());
    }

    public List<String> getCommentLabel() {
        return commentLabel;
    }

    public void setCommentLabel(List<String> commentLabel) {
        this.commentLabel = commentLabel;
    }

    public List<String> getKeyWordLabel() {
        return keyWordLabel;
    }

    public void setKeyWordLabel(List<String> keyWordLabel) {
        this.keyWordLabel = keyWordLabel;
    }

    public String getCommentLabels() {
        return commentLabels;
    }

    public void setCommentLabels(String commentLabels) {
        this.commentLabels = commentLabels;
    }

    public String getKeyWordLabels() {
        return keyWordLabels;
    }

    public void setKeyWordLabels(String keyWordLabels) {
        this.keyWordLabels = keyWordLabels;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public List<String> getStoreMarketList() {
        return storeMarketList;
    }

    public void setStoreMarketList(List<String> storeMarketList) {
        this.storeMarketList = storeMarketList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<String> getStoreTagList() {
        return storeTagList;
    }

    public void setStoreTagList(List<String> storeTagList) {
        this.storeTagList = storeTagList;
    }

    /**
     * Compares by id only: two beans with equal ids are equal whatever their other fields hold,
     * and two beans whose ids are both null are also equal.
     */
    @Override
    public boolean equals(@Nullable Object other){
        if (other == null || !(other instanceof StoreBean))
            return false;
        if (this == other){
            return true;
        }
        return this.id == null ? ((StoreBean)other).id == null : this.id.equals(((StoreBean)other).id);
    }

    /**
     * Matches equals by hashing id alone, with 0 for a null id. Changing id while the bean sits in
     * a hash-based collection leaves it filed under the old hash.
     */
    @Override
    public int hashCode(){
        return id == null ? 0 : id.hashCode();
    }

    public String tel;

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

    public long getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(long commentTotal) {
        this.commentTotal = commentTotal;
    }

    /**
     * 服务模块
     */
    public StoreRO.ServiceTotalBean serviceTotal;

    /**
     * Copied by reference from StoreInfoRO only; it stays null for beans built from StoreRO.
     */
    public List<String> appearancePhotoList;

    public StoreRO.ServiceBean getService() {
        return service;
    }

    public void setService(StoreRO.ServiceBean service) {
        this.service = service;
    }

    public StoreRO.ServiceTotalBean getServiceTotal() {
        return serviceTotal;
    }

    public void setServiceTotal(StoreRO.ServiceTotalBean serviceTotal) {
        this.serviceTotal = serviceTotal;
    }

    public List<StoreServiceBean> getStoreServiceBeanList() {
        return storeServiceBeanList;
    }

    public void setStoreServiceBeanList(List<StoreServiceBean> storeServiceBeanList) {
        this.storeServiceBeanList = storeServiceBeanList;
    }

    public Integer getArriveType() {
        return arriveType;
    }

    public void setArriveType(Integer arriveType) {
        this.arriveType = arriveType;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public List<String> getAppearancePhotoList() {
        return appearancePhotoList;
    }

    public void setAppearancePhotoList(List<String> appearancePhotoList) {
        this.appearancePhotoList = appearancePhotoList;
    }

    public double[] getLocation() {
        return location;
    }

    public void setLocation(double[] location) {
        this.location = location;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }
}
