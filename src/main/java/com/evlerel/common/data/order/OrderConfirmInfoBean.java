/*
 * Holds one order being confirmed (store, buyer, car, delivery, coupon, and the goods and service
 * lines) and carries it between Android components as a Parcelable; it is also Serializable. Most
 * members are plain fields with getters and setters, but two getters work out their result.
 * getMarketCouponType picks a discount type from which of the member card, package card and coupon
 * ids are set. getOrderItemServerListBeanList rebuilds the grouped item list from the goods and
 * service lists on each call, using setOrderList. writeToParcel and the Parcel constructor must
 * keep exactly the same field order.
 */
package com.evlerel.common.data.order;

import util.ListUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.evlerel.common.utils.DoubleUtil;
import com.evlerel.common.utils.NetworkUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class OrderConfirmInfoBean implements Parcelable , Serializable {


    /**
     * 门店id
     */
    public Long storeId;
    /**
     * 门店名称
     */
    public String shopName;
    /**
     * 门店地址
     */
    public String shopAddr;
    /**
     * 是否是TM门店
     */
    public boolean isTMStore = false;
    /**
     * Defaults to true, while isTMStore and isVipStore default to false.
     */
    public boolean isNeedStore = true;
    /**
     * 是否含有VIP属性
     */
    public boolean isVipStore = false;
    /**
     * 是否配送有效
     */
    public Integer distributionEffective;
    /**
     * 业务分类
     */
    public String businessCategoryCode;
    /**
     * 渠道code
     */
    public String channelCode;
    /**
     * 商品列表
     */
    public List<TradeGoodsReqListBean> tradeGoodsReqRoList;
    /**
     * 车服务列表
     */
    public List<TradeServerReqListBean> tradeServerReqRoList;


    /**
     * 是否一小时达入口，true 是，false 否
     */
    public boolean isHourReach;
    /**
     * 工单属性集合
     */
    public List<Integer> groupIds;

    /**
     * 来源
     */
    public int source;
    /**
     * 套餐卡号
     */
    public String packageCardId;

    public String shopCode;

    public String shopImgUrl;

    public String shopTel;

    /**
     * 营销-优惠方式
     */
    public Integer marketCouponType;

    /**
     * 营销-优惠券id
     */
    public Long couponId;
    /**
     * 营销-优惠券名称
     */
    public String couponName;
    /**
     * 营销-会员卡id
     */
    public Long memberCardId;
    /**
     * 快递方式
     */
    public Integer sendType;
    /**
     * 地址id
     */
    public Long addressId;
    /**
     * 发票id
     */
    public Long receiptId;
    /**
     * 买家姓名
     */
    public String buyerName;
    /**
     * 买家手机
     */
    public String buyerPhone;
    /**
     * longitude 经度
     * */
    public String lon;
    /**
     * latitude 纬度
     * */
    public String lat;
    /**
     * 车型ID
     */
    public Long carModelId;
    /**
     * 车辆id
     */
    public Long userCarId;
    /**
     * 车牌号
     */
    public String carPlate;
    public String carBrandName;

    public Integer isOrigPay;
    /**
     * 下单方式
     */
    public Integer orderWay = 101;
    /**
     * 小类型
     */
    public Integer subSource = 1;
    /**
     * 请求的手机ip
     */
    public String ip = NetworkUtils.getIPAddress(true);
    /**
     * getOrderItemServerListBeanList never reads this field and builds a new list on every call.
     * The stored list is set only by its setter and carried through the parcel, so the two can
     * differ.
     */
    public List<OrderItemServerListBean> orderItemServerListBeanList = new ArrayList<>();
    public Long realPrice;
    /**
     * 下单类型
     */
    public int orderSubmitType;
    public String orderNo;

    /**
     * Starts the three lists empty so callers can add to them at once. Field initializers also run
     * here, so each new instance looks up the device IP address through NetworkUtils and gets
     * orderWay 101 and subSource 1.
     */
    public OrderConfirmInfoBean() {
        this.tradeGoodsReqRoList = new ArrayList<>();
        this.tradeServerReqRoList = new ArrayList<>();
        this.groupIds = new ArrayList<>();
    }

    /**
     * Builds one group for maintainId and appends it to orderList. A null maintainId takes the
     * goods and service items that have no maintain id. The group is appended even
     * when no item matched.
     */
    private void setOrderList(List<OrderItemServerListBean> orderList, Long maintainId, Map<Long, String> maintainIdMap) {

        // The group name comes from maintainIdMap. For a null maintainId, or for an id whose items
        // carried no usable name, the name stays null.
        OrderItemServerListBean orderItemServerListBean = new OrderItemServerListBean();
        orderItemServerListBean.setMaintainId(maintainId);
        orderItemServerListBean.setMaintainName(maintainIdMap.get(maintainId));
        // CollectionUtils.isNotEmpty skips the loop for an empty list, and the getter has already
        // replaced a null list with an empty one.
        if (CollectionUtils.isNotEmpty(getTradeGoodsReqRoList())) {
            for (TradeGoodsReqListBean tradeGoodsReqListBean: getTradeGoodsReqRoList()) {
                // Skips goods of another maintain id. A null maintainId takes only goods with a
                // null maintain id.
                if (!Objects.equals(maintainId, tradeGoodsReqListBean.getGoodMaintainId())) {
                    continue;
                }

                // Goods become items with goodType true and a price from getGoodsPrice. The xiMei
                // flag is set only on service items below.
                OrderItemServerRo orderItemServerRo = new OrderItemServerRo();
                orderItemServerRo.setGoodPrice(tradeGoodsReqListBean.getGoodsPrice());
                orderItemServerRo.setGift(tradeGoodsReqListBean.isGift());
                orderItemServerRo.setGoodType(true);
                orderItemServerRo.setNeedDisplayWorkDesc(true);

                orderItemServerRo.setId(tradeGoodsReqListBean.getGoodsId());
                orderItemServerRo.setImgUrl(tradeGoodsReqListBean.getImageUrl());
                orderItemServerRo.setName(tradeGoodsReqListBean.getGoodsName());
                orderItemServerRo.setSaleNum(DoubleUtil.integer2Double(tradeGoodsReqListBean.getGoodsNum()));
                orderItemServerListBean.getOrderItemServerRoList().add(orderItemServerRo);
            }
        }
        if (CollectionUtils.isNotEmpty(getTradeServerReqRoList())){
            for (TradeServerReqListBean tradeServerReqListBean: getTradeServerReqRoList()) {
                if (!Objects.equals(maintainId, tradeServerReqListBean.getServerMaintainId())) {
                    continue;
                }
                // Services get goodType false, a price from getSaleAmt, and the xiMei flag. That
                // flag depends only on businessCategoryCode, so every service item in one call
                // gets the same value.
                OrderItemServerRo orderItemServerRo = new OrderItemServerRo();
                orderItemServerRo.setGoodPrice(tradeServerReqListBean.getSaleAmt());
                orderItemServerRo.setGift(tradeServerReqListBean.isGift());
                orderItemServerRo.setGoodType(false);
                orderItemServerRo.setNeedDisplayWorkDesc(true);

                orderItemServerRo.setId(tradeServerReqListBean.getServerId());
                orderItemServerRo.setImgUrl(tradeServerReqListBean.getImageUrl());
                orderItemServerRo.setName(tradeServerReqListBean.getServerName());
                orderItemServerRo.setSaleNum(DoubleUtil.integer2Double(tradeServerReqListBean.getSaleNum()));
                orderItemServerRo.setXiMei(OrderBussinessCategoryCodeEnum.isXiMei(businessCategoryCode));
                orderItemServerListBean.getOrderItemServerRoList().add(orderItemServerRo);
            }
        }

        // The group is appended after both loops, so within a group all goods come before all
        // services, each kept in list order.
        orderList.add(orderItemServerListBean);
    }

    public Long getAddressId() {
        return addressId;
    }

    public String getBusinessCategoryCode() {
        return businessCategoryCode;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public Long getCarModelId() {
        return carModelId;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Long getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public Integer getDistributionEffective() {
        return distributionEffective;
    }

    public List<Integer> getGroupIds() {
        return groupIds;
    }

    public String getIp() {
        return ip;
    }

    public Integer getIsOrigPay() {
        return isOrigPay;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public Integer getMarketCouponType() {
        // Works out the type from the three ids before looking at the stored field. A member card
        // with a package card and no coupon gives 3, and so does a member card with a coupon and
        // no package card. A member card alone gives 2, a coupon alone gives 1, and a package card
        // alone gives 2. For example, memberCardId 7, packageCardId null and couponId 9 gives 3.
        // Any other mix, such as all three set or all null, falls through to the value from
        // setMarketCouponType.
        if (this.memberCardId != null && this.packageCardId != null && this.couponId == null) {
            return 3;
        } else if (this.memberCardId != null && this.packageCardId == null && this.couponId != null) {
            return 3;
        } else if (this.memberCardId != null && this.packageCardId == null) {
            return 2;
        } else if (this.memberCardId == null && this.packageCardId == null && this.couponId != null) {
            return 1;
        } else if (this.memberCardId == null && this.packageCardId != null && this.couponId == null) {
            return 2;
        }

        // writeToParcel stores this field, not the derived value.
        return marketCouponType;
    }

    public Long getMemberCardId() {
        return memberCardId;
    }

    public List<OrderItemServerListBean> getOrderItemServerListBeanList() {
        // Rebuilt on every call and never stored back into orderItemServerListBeanList, so edits
        // to the returned groups are lost on the next call.
        Map<Long, String> maintainIdMap = new HashMap<>();
        List<OrderItemServerListBean> orderList = new ArrayList<>();
        // The set holds each distinct maintain id, null included, so each id yields exactly one
        // group. HashSet order is not list order, so the order of the groups is not fixed.
        Set<Long> maintainIdSet = new HashSet<>();
        if (CollectionUtils.isNotEmpty(getTradeGoodsReqRoList())) {
            for (TradeGoodsReqListBean tradeGoodsReqListBean: getTradeGoodsReqRoList()) {
                // Null goes into the set but is kept out of the map. A goods name is stored even
                // when it is empty, and a later item with the same id overwrites an earlier name.
                maintainIdSet.add(tradeGoodsReqListBean.getGoodMaintainId());
                if ( tradeGoodsReqListBean.getGoodMaintainId() != null) {
                    maintainIdMap.put(tradeGoodsReqListBean.getGoodMaintainId(), tradeGoodsReqListBean.getMaintainName());
                }
            }
        }
        if (CollectionUtils.isNotEmpty(getTradeServerReqRoList())){
            for (TradeServerReqListBean tradeServerReqListBean: getTradeServerReqRoList()) {
                // Services are read after goods, so a non-empty service name replaces the goods
                // name for the same id, while an empty one leaves it unchanged.
                maintainIdSet.add(tradeServerReqListBean.getServerMaintainId());
                if (tradeServerReqListBean.getServerMaintainId() != null){
                    if (!TextUtils.isEmpty(tradeServerReqListBean.getMaintainName())) {
                        maintainIdMap.put(tradeServerReqListBean.getServerMaintainId(), tradeServerReqListBean.getMaintainName());
                    }
                }
            }
        }
        // Items with no maintain id form one group with a null id. If both lists are empty, one
        // empty group with a null id is added, so the returned list is never empty.
        if (!maintainIdSet.isEmpty()) {
            // Example: goods with ids 5 and null plus one service with id 5 give the set {5,
            // null}. That yields two groups: id 5 holding its goods item and then the service, and
            // id null holding the other goods item.
            for (Long maintainId: maintainIdSet) {
                setOrderList(orderList, maintainId, maintainIdMap);
            }
        } else {
            setOrderList(orderList, null, maintainIdMap);
        }
        return orderList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderSubmitType() {
        return orderSubmitType;
    }

    public Integer getOrderWay() {
        return orderWay;
    }

    public String getPackageCardId() {
        return packageCardId;
    }

    public Long getRealPrice() {
        return realPrice;
    }

    public Long getReceiptId() {
        return receiptId;
    }

    public Integer getSendType() {
        return sendType;
    }

    public String getShopAddr() {
        return shopAddr;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopImgUrl() {
        return shopImgUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopTel() {
        return shopTel;
    }

    public int getSource() {
        return source;
    }

    public Long getStoreId() {
        return storeId;
    }

    public Integer getSubSource() {
        return subSource;
    }

    /**
     * Replaces a null list with a new one, so callers can iterate without a null check and the
     * field is non-null from then on. A null list can be left by setTradeGoodsReqRoList(null) or
     * by a parcel that carried null.
     */
    public List<TradeGoodsReqListBean> getTradeGoodsReqRoList() {
        if (tradeGoodsReqRoList == null) {
            tradeGoodsReqRoList = ListUtils.newList();
        }
        return tradeGoodsReqRoList;
    }

    /**
     * Applies the same null replacement as getTradeGoodsReqRoList, for the service list.
     */
    public List<TradeServerReqListBean> getTradeServerReqRoList() {
        if (tradeServerReqRoList == null) {
            tradeServerReqRoList = ListUtils.newList();
        }

        return tradeServerReqRoList;
    }

    public Long getUserCarId() {
        return userCarId;
    }

    public boolean isHourReach() {
        return isHourReach;
    }

    public boolean isNeedStore() {
        return isNeedStore;
    }

    public boolean isTMStore() {
        return isTMStore;
    }

    public boolean isVipStore() {
        return isVipStore;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setBusinessCategoryCode(String businessCategoryCode) {
        this.businessCategoryCode = businessCategoryCode;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public void setCarModelId(Long carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setDistributionEffective(Integer distributionEffective) {
        this.distributionEffective = distributionEffective;
    }

    public void setGroupIds(List<Integer> groupIds) {
        this.groupIds = groupIds;
    }

    public void setHourReach(boolean hourReach) {
        isHourReach = hourReach;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsOrigPay(Integer isOrigPay) {
        this.isOrigPay = isOrigPay;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMarketCouponType(Integer marketCouponType) {
        this.marketCouponType = marketCouponType;
    }

    public void setMemberCardId(Long memberCardId) {
        this.memberCardId = memberCardId;
    }

    public void setNeedStore(boolean needStore) {
        isNeedStore = needStore;
    }

    /**
     * The stored list is parceled, but getOrderItemServerListBeanList ignores it and rebuilds the
     * groups from the goods and service lists.
     */
    public void setOrderItemServerListBeanList(List<OrderItemServerListBean> orderItemServerListBeanList) {
        this.orderItemServerListBeanList = orderItemServerListBeanList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderSubmitType(int orderSubmitType) {
        this.orderSubmitType = orderSubmitType;
    }

    public void setOrderWay(Integer orderWay) {
        this.orderWay = orderWay;
    }

    public void setPackageCardId(String packageCardId) {
        this.packageCardId = packageCardId;
    }

    public void setRealPrice(Long realPrice) {
        this.realPrice = realPrice;
    }

    public void setReceiptId(Long receiptId) {
        this.receiptId = receiptId;
    }

    public void setSendType(Integer sendType) {
        this.sendType = sendType;
    }

    public void setShopAddr(String shopAddr) {
        this.shopAddr = shopAddr;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopImgUrl(String shopImgUrl) {
        this.shopImgUrl = shopImgUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setSubSource(Integer subSource) {
        this.subSource = subSource;
    }

    public void setTMStore(boolean TMStore) {
        isTMStore = TMStore;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes show up here. A null
     * is replaced by the getter on its next call.
     */
    public void setTradeGoodsReqRoList(List<TradeGoodsReqListBean> tradeGoodsReqRoList) {
        this.tradeGoodsReqRoList = tradeGoodsReqRoList;
    }

    public void setTradeServerReqRoList(List<TradeServerReqListBean> tradeServerReqRoList) {
        this.tradeServerReqRoList = tradeServerReqRoList;
    }

    public void setUserCarId(Long userCarId) {
        this.userCarId = userCarId;
    }

    public void setVipStore(boolean vipStore) {
        isVipStore = vipStore;
    }



    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor, and to
     * create typed arrays.
     */
    public static final Creator<OrderConfirmInfoBean> CREATOR = new Creator<OrderConfirmInfoBean>() {
        @Override
        public OrderConfirmInfoBean createFromParcel(Parcel source) {
            return new OrderConfirmInfoBean(source);
        }

        @Override
        public OrderConfirmInfoBean[] newArray(int size) {
            return new OrderConfirmInfoBean[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers go through writeValue so that null survives the trip. Each boolean is
        // written as one byte, 1 for true.
        dest.writeValue(this.storeId);
        dest.writeString(this.shopName);
        dest.writeString(this.shopAddr);
        dest.writeByte(this.isTMStore ? (byte) 1 : (byte) 0);
        dest.writeValue(this.distributionEffective);
        dest.writeString(this.businessCategoryCode);
        dest.writeString(this.channelCode);
        // Typed lists write no class name for each element, so the reader must pass the matching
        // CREATOR.
        dest.writeTypedList(this.tradeGoodsReqRoList);
        dest.writeTypedList(this.tradeServerReqRoList);
        dest.writeByte(this.isNeedStore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHourReach ? (byte) 1 : (byte) 0);
        dest.writeList(this.groupIds);
        dest.writeInt(this.source);
        dest.writeString(this.packageCardId);
        dest.writeByte(this.isVipStore ? (byte) 1 : (byte) 0);
        dest.writeString(this.shopCode);
        dest.writeString(this.shopImgUrl);
        dest.writeString(this.shopTel);
        dest.writeValue(this.marketCouponType);
        dest.writeValue(this.couponId);
        dest.writeString(this.couponName);
        dest.writeValue(this.memberCardId);
        dest.writeValue(this.sendType);
        dest.writeValue(this.addressId);
        dest.writeValue(this.receiptId);
        dest.writeString(this.buyerName);
        dest.writeString(this.buyerPhone);
        dest.writeString(this.lon);
        dest.writeString(this.lat);
        dest.writeValue(this.carModelId);
        dest.writeValue(this.userCarId);
        dest.writeString(this.carPlate);
        dest.writeString(this.carBrandName);
        dest.writeValue(this.isOrigPay);
        dest.writeValue(this.orderWay);
        dest.writeValue(this.subSource);
        dest.writeString(this.ip);
        // writeList writes each element with writeValue. OrderItemServerListBean is Serializable
        // rather than Parcelable, so each group and its item list go through Java serialization.
        dest.writeList(this.orderItemServerListBeanList);
        dest.writeValue(this.realPrice);
        dest.writeInt(this.orderSubmitType);
        dest.writeString(this.orderNo);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field on only one side shifts every later read. Field initializers still run
     * first, so the IP lookup and the defaults happen and are then overwritten.
     */
    public OrderConfirmInfoBean(Parcel in) {
        this.storeId = (Long) in.readValue(Long.class.getClassLoader());
        this.shopName = in.readString();
        this.shopAddr = in.readString();
        this.isTMStore = in.readByte() != 0;
        this.distributionEffective = (Integer) in.readValue(Integer.class.getClassLoader());
        this.businessCategoryCode = in.readString();
        this.channelCode = in.readString();
        // A list written as null comes back as null here, and the getters replace it later.
        this.tradeGoodsReqRoList = in.createTypedArrayList(TradeGoodsReqListBean.CREATOR);
        this.tradeServerReqRoList = in.createTypedArrayList(TradeServerReqListBean.CREATOR);
        this.isNeedStore = in.readByte() != 0;
        this.isHourReach = in.readByte() != 0;
        // readList fills a list it is given, so a new list has to be created first.
        this.groupIds = new ArrayList<Integer>();
        in.readList(this.groupIds, Integer.class.getClassLoader());
        this.source = in.readInt();
        this.packageCardId = in.readString();
        this.isVipStore = in.readByte() != 0;
        this.shopCode = in.readString();
        this.shopImgUrl = in.readString();
        this.shopTel = in.readString();
        this.marketCouponType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.couponId = (Long) in.readValue(Long.class.getClassLoader());
        this.couponName = in.readString();
        this.memberCardId = (Long) in.readValue(Long.class.getClassLoader());
        this.sendType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.addressId = (Long) in.readValue(Long.class.getClassLoader());
        this.receiptId = (Long) in.readValue(Long.class.getClassLoader());
        this.buyerName = in.readString();
        this.buyerPhone = in.readString();
        this.lon = in.readString();
        this.lat = in.readString();
        this.carModelId = (Long) in.readValue(Long.class.getClassLoader());
        this.userCarId = (Long) in.readValue(Long.class.getClassLoader());
        this.carPlate = in.readString();
        this.carBrandName = in.readString();
        this.isOrigPay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderWay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subSource = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ip = in.readString();
        // Created before reading for the same reason as groupIds.
        this.orderItemServerListBeanList = new ArrayList<OrderItemServerListBean>();
        in.readList(this.orderItemServerListBeanList, OrderItemServerListBean.class.getClassLoader());
        this.realPrice = (Long) in.readValue(Long.class.getClassLoader());
        this.orderSubmitType = in.readInt();
        this.orderNo = in.readString();
    }

    /**
     * Fixed so that serialized instances stay readable after the class changes. Change it only
     * when old data must be rejected.
     */
    public static final long serialVersionUID = 5214067214804333244L;
}
