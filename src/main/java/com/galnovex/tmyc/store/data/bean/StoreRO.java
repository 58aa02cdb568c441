/*
 * Flattens a store record into a serializable store summary, copying fields one by one from a
 * StoreBean and splitting its " | "-delimited label strings into lists. Nested beans hold service
 * details: ServiceBean and ServiceBillBean each copy one service item and parse its string sku id
 * into an Integer. ServiceTotalBean wraps a list of items as bills alongside a total price. Fields
 * the constructor does not copy, such as phone, couponName, vipText, service and liveBroadcasting,
 * stay at defaults until set through the Lombok setters.
 */
package com.galnovex.tmyc.store.data.bean;

import text.StringUtils;

import util.ListUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class StoreRO implements Serializable {

    /**
     * Fixed id so Java serialization keeps accepting stored instances while the class stays
     * compatible.
     */
    public static final long serialVersionUID = 2848158271015092542L;


    // 门店 id
    @Getter
    @Setter
    public long nczStoreId;
    // 门店名字
    @Getter
    @Setter
    public String storeName;
    // 门店头像
    @Getter
    @Setter
    public String storeIcon;
    // 评分
    @Getter
    @Setter
    public double score;
    // 历史订单总数
    @Getter
    @Setter
    public int orderTotal;
    // 地址
    @Getter
    @Setter
    public String address;
    @Getter
    @Setter
    public String distanceText;
    @Getter
    @Setter
    public int storeType;

    @Getter
    @Setter
    public String packageCardName;
    @Getter
    @Setter
    public String couponName;

    @Getter
    @Setter
    public boolean vip;
    /**
     * 到店类型
     */
    @Getter
    @Setter
    public Integer arriveType;
    /*
     * 门店特色
     */
    @Getter
    @Setter
    public List<String> features;
    /*
     * 门店标签
     */
    @Getter
    @Setter
    public List<String> tags;

    /**
     * vip文本
     */
    @Getter
    @Setter
    public String vipText;

    @Getter
    @Setter
    public List<String> commentLabel;
    @Getter
    @Setter
    public List<PackageCardItemListBean> packageCardItems;

    @Getter
    @Setter
    public List<String> serviceScopeList;
    @Getter
    @Setter
    public LiveBroadcastingBean liveBroadcasting;
    @Getter
    @Setter
    public ServiceBean service;
    @Getter
    @Setter
    public ServiceTotalBean serviceTotal;
    @Getter
    @Setter
    public String phone;

    /**
     * Leaves every field at its default; callers fill them through the Lombok setters.
     */
    public StoreRO () {
    }

    /**
     * A null bean returns early, giving the same all-default object as the no-arg constructor.
     * Some names differ between the two types: orderCount feeds orderTotal, storeTagList feeds
     * tags and keyWordLabels feeds serviceScopeList.
     */
    public StoreRO (StoreBean storeBean) {
        if (storeBean == null) {
            return;
        }
        setNczStoreId(storeBean.getId());
        setStoreName(storeBean.getStoreName());
        setStoreIcon(storeBean.getStoreIcon());
        setScore(storeBean.getScore());
        setOrderTotal(storeBean.getOrderCount());
        setAddress(storeBean.getAddress());
        setDistanceText(storeBean.getDistanceText());
        setStoreType(storeBean.getStoreType());
        setArriveType(storeBean.getArriveType());
        setServiceTotal(storeBean.getServiceTotal());
        setFeatures(storeBean.getFeatures());
        setVip(storeBean.isVip());
        setTags(storeBean.getStoreTagList());
        // 标签以 " | " 分隔，拆分为列表
        if (StringUtils.isNotEmpty((CharSequence) storeBean.getCommentLabels())) {
            // When the label string is empty, commentLabel is left null rather than set to an
            // empty list.
            List<String> commentLabelList = ListUtils.asList(StringUtils.split(storeBean.getCommentLabels(), " | "));
            setCommentLabel(commentLabelList);
        }
        // Keyword labels use the same separator and become the service scope list; empty input
        // leaves serviceScopeList null.
        if (StringUtils.isNotEmpty((CharSequence) storeBean.getKeyWordLabels())) {
            List<String> keyWordLabels = ListUtils.asList(StringUtils.split(storeBean.getKeyWordLabels(), " | "));
            setServiceScopeList(keyWordLabels);
        }
    }


    /**
     * Live-broadcast data, a stream URL and its service items, filled only through setters.
     */
    @Getter
    @Setter
    public static class LiveBroadcastingBean implements Serializable {

        public List<String> serviceItems;
        public String liveUrl;

    }

    /**
     * Summary of a single service; the StoreRO constructor leaves it unset.
     */
    @Getter
    @Setter
    public static class ServiceBean implements Serializable {
        public static final long serialVersionUID = 7530814558957369042L;
        // 服务 sku id
        public Integer serviceSkuId;
        public Long productId;
        // 名称
        public String name;
        public long price;
        public int saleNum;
        // 购买人数
        public int buyerNum;

        public ServiceBean () {
        }

        /**
         * A null item or empty sku id returns early, leaving serviceSkuId null and the numbers at
         * zero. Integer.valueOf throws NumberFormatException for a non-numeric sku id such as
         * "12a". saleNum and buyerNum are not copied here.
         */
        public ServiceBean (StoreDetailServiceRO.ServiceItemRO serviceItemRO) {
            if (serviceItemRO == null || StringUtils.isEmpty((CharSequence) serviceItemRO.getServerSkuId())) {
                return;
            }
            setServiceSkuId(Integer.valueOf(serviceItemRO.getServerSkuId()));
            setName(serviceItemRO.getServerName());
            setProductId(serviceItemRO.getServerId());
            setPrice(serviceItemRO.getSalePrice());
        }
    }


    /**
     * Package card line with a name and remaining uses; it has no constructor logic, so setters
     * fill it.
     */
    @Getter
    @Setter
    public static class PackageCardItemListBean implements Serializable {
        // 剩余次数
        public int remainingNumber;
        public String name;
        public static final long serialVersionUID = 1824164373551719389L;

    }

    @Getter
    @Setter
    public static class ServiceTotalBean implements Serializable {

        public static final long serialVersionUID = 5591593784911518876L;
        /**
         * Starts empty so serviceBill is non-null after the no-arg constructor or the empty-input
         * early return.
         */
        public List<ServiceBillBean> serviceBill = new ArrayList<>();
        public Long totalPrice;

        public ServiceTotalBean () {
        }

        /**
         * Null or empty input returns early, leaving totalPrice null and serviceBill empty.
         * Otherwise actualSalePrice is stored as given, not summed from the items.
         */
        public ServiceTotalBean (List<StoreDetailServiceRO.ServiceItemRO> serviceItemROS, Long actualSalePrice) {
            if (CollectionUtils.isEmpty(serviceItemROS)) {
                return;
            }
            this.totalPrice = actualSalePrice;
            // Builds one bill per item in input order. A null item or one with an empty sku id
            // still adds a bill, with default fields.
            serviceBill = new ArrayList<>();
            for (StoreDetailServiceRO.ServiceItemRO serviceItemRO : serviceItemROS) {
                ServiceBillBean serviceRO = new ServiceBillBean(serviceItemRO);
                serviceBill.add(serviceRO);
            }
        }

        @Getter
        @Setter
        public static class ServiceBillBean implements Serializable {

            public static final long serialVersionUID = 8048802741183338724L;
            public Integer serviceSkuId;
            public String name;
            public Long productId;
            /*
             * 价格
             */
            public long price;

            public int buyerNum;
            /*
             * 是否是赠送的服务
             */
            public boolean gift;
            /*
             * 养护id
             */
            public Integer upkeepId;

            public ServiceBillBean () {
            }

            /**
             * Same copy as ServiceBean, plus buyerNum. This constructor does not set gift or
             * upkeepId, so they stay false and null.
             */
            public ServiceBillBean (StoreDetailServiceRO.ServiceItemRO serviceOptionItem) {
                if (serviceOptionItem == null || StringUtils.isEmpty((CharSequence) serviceOptionItem.getServerSkuId())) {
                    return;
                }
                setServiceSkuId(Integer.valueOf(serviceOptionItem.getServerSkuId()));
                setName(serviceOptionItem.getServerName());
                setProductId(serviceOptionItem.getServerId());
                setPrice(serviceOptionItem.getSalePrice());
                setBuyerNum(serviceOptionItem.getBuyerNum());
            }
        }
    }
}
