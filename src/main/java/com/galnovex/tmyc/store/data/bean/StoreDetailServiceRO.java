/*
 * Describes a store's wash and cosmetology service offer: the outer object holds a channel code,
 * SKU counts, two boxed publish flags and the two service lists. Each nested ServiceItemRO carries
 * one purchasable item with its prices, coupons, sold count, quantity and a selection flag. Both
 * levels are plain mutable data with accessors and no logic.
 */
package com.galnovex.tmyc.store.data.bean;

import com.galnovex.tmyc.order.bean.coupon.CouponRo;

import java.util.List;

public class StoreDetailServiceRO {

    public Integer serverChannel;

    /**
     * 洗车服务sku
     */
    public Integer washCarNum;

    /**
     * 是否开通保养
     */
    public Boolean isPublishMaintain = false;

    /**
     * 是否开通保养+轮胎
     */
    public Boolean isPublishTyre = false;

    /**
     * 洗车服务
     */
    public List<ServiceItemRO> washCarList;

    /**
     * 美容服务sku
     */
    public Integer cosmetologyNum;

    /**
     * 美容服务列表
     */
    public List<ServiceItemRO> cosmetologyServerList;

    public Integer getServerChannel() {
        return serverChannel;
    }

    public void setServerChannel(Integer serverChannel) {
        this.serverChannel = serverChannel;
    }

    /**
     * washCarNum and cosmetologyNum are stored independently of the list sizes, so nothing keeps a
     * count equal to the length of its list.
     */
    public Integer getWashCarNum() {
        return washCarNum;
    }

    public void setWashCarNum(Integer washCarNum) {
        this.washCarNum = washCarNum;
    }


    public List<ServiceItemRO> getWashCarList() {
        return washCarList;
    }

    public void setWashCarList(List<ServiceItemRO> washCarList) {
        this.washCarList = washCarList;
    }

    public Integer getCosmetologyNum() {
        return cosmetologyNum;
    }

    public void setCosmetologyNum(Integer cosmetologyNum) {
        this.cosmetologyNum = cosmetologyNum;
    }

    public List<ServiceItemRO> getCosmetologyServerList() {
        return cosmetologyServerList;
    }

    public void setCosmetologyServerList(List<ServiceItemRO> cosmetologyServerList) {
        this.cosmetologyServerList = cosmetologyServerList;
    }

    /**
     * The publish flags are boxed Booleans initialised to false. A setter call with null replaces
     * that default, after which unboxing the getter's result throws NullPointerException.
     */
    public Boolean getIsPublishMaintain() {
        return isPublishMaintain;
    }

    public void setIsPublishMaintain(Boolean isPublishMaintain) {
        this.isPublishMaintain = isPublishMaintain;
    }

    public Boolean getIsPublishTyre() {
        return isPublishTyre;
    }

    public void setIsPublishTyre(Boolean isPublishTyre) {
        this.isPublishTyre = isPublishTyre;
    }

    /**
     * One selectable service item; its fields are plain and unvalidated, so favorablePrice is not
     * checked against salePrice.
     */
    public static class ServiceItemRO {

        /**
         * 服务skuId
         */
        public String serverSkuId;

        /**
         * 商品编号
         */
        public Long serverId;

        /**
         * 商品名称
         */
        public String serverName;

        /**
         * 购买数量
         */
        public int buyerNum = 1;

        /**
         * 售价
         */
        public Long salePrice;

        /**
         * 优惠后的金额
         */
        public Long favorablePrice;

        /**
         * 优惠券列表
         */
        public List<CouponRo> coupons;

        /**
         * 已售
         */
        public Integer soldNum;

        /**
         * 是否选中
         */
        public boolean isSelected;

        public String getServerSkuId() {
            return serverSkuId;
        }

        public void setServerSkuId(String serverSkuId) {
            this.serverSkuId = serverSkuId;
        }

        public Long getServerId() {
            return serverId;
        }

        public void setServerId(Long serverId) {
            this.serverId = serverId;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        /**
         * Returns the purchase quantity, which starts at 1 rather than 0 for every new item; the
         * setter does not bound it.
         */
        public int getBuyerNum() {
            return buyerNum;
        }

        public void setBuyerNum(int buyerNum) {
            this.buyerNum = buyerNum;
        }

        /**
         * Prices are boxed Longs that are null until set; this class fixes no currency unit.
         */
        public Long getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(Long salePrice) {
            this.salePrice = salePrice;
        }

        public Long getFavorablePrice() {
            return favorablePrice;
        }

        public void setFavorablePrice(Long favorablePrice) {
            this.favorablePrice = favorablePrice;
        }

        /**
         * Returns the coupon list itself, not a copy, so edits made through it change this item.
         */
        public List<CouponRo> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponRo> coupons) {
            this.coupons = coupons;
        }

        public Integer getSoldNum() {
            return soldNum;
        }

        public void setSoldNum(Integer soldNum) {
            this.soldNum = soldNum;
        }

        /**
         * Selection state starts false for each new item and changes only through setSelected or
         * direct field access.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
