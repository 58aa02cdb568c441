/*
 * Builds an order-confirmation object from maintenance selections, plain item lists, store data,
 * service lists and a set-meal card. The static methods turn one item detail into request rows:
 * the paid goods row comes first, then one zero-priced row for each goods gift. The nested Builder
 * collects its inputs through chained setters. Its build() then appends every goods and server row
 * to the lists the order info already holds. build() applies its inputs in a fixed order, so later
 * steps overwrite the store id, channel code and business category set by earlier ones, and the
 * meal card step runs last.
 */
package order2;

import storetype.StoreTypeIconMapper;

import util.ListUtils;

import android.text.TextUtils;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.ItemGiftBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepCategorysBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepClassifyBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepInstallationLocationAndItemsBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemCategorysBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemServiceBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepServiceBean;
import com.evlerel.common.data.order.ChannelCodeEnum;
import com.evlerel.common.data.order.OrderBussinessCategoryCodeEnum;
import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.data.order.TradeGoodsReqListBean;
import com.evlerel.common.data.order.TradeServerReqListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderBuilder {
    /**
     * Raw-typed wrapper that only delegates to buildGoodsList; the Builder adds its elements to
     * typed lists.
     */
    public static List toGoodsList(UpkeepCategorysBean upkeep, ItemDetailBean itemDetailBean) {
        return buildGoodsList(upkeep, itemDetailBean);
    }

    public static List<TradeGoodsReqListBean> buildGoodsList(UpkeepCategorysBean upkeep, ItemDetailBean item) {
        List<TradeGoodsReqListBean> rst = ListUtils.newList();
        // Server count is 0 without a server and 1 when the server is not multiplied with the
        // item; otherwise it is buyNum times itemQuantity, so buyNum 2 and quantity 4 give 8.
        int serverNum = item.getHasServer() ? item.getServerMultiWithItem() ? item.getBuyNum() * item.getItemQuantity() : 1 : 0;
        TradeGoodsReqListBean base = new TradeGoodsReqListBean();
        base.setGoodsId(item.getItemId().longValue());
        base.setGoodsNum(item.getBuyNum());
        base.setIsCart(0);
        // upkeep is null when called from addItemGoods, so the maintain id comes from the item
        // itself and no maintain name is set. Long.parseLong throws NumberFormatException on a
        // null or non-numeric id.
        if (upkeep != null) {
            base.setGoodMaintainId(Long.parseLong(upkeep.getUpkeepId()));
            base.setMaintainName(upkeep.getUpkeepName());
        } else {
            base.setGoodMaintainId(Long.parseLong(item.getUpkeepId()));
        }
        base.setGoodsName(item.getItemName());
        base.setGoodsPrice(item.getItemPrice().longValue());
        base.setCategoryId(item.getCategoryId().longValue());
        base.setServerNum(serverNum);
        base.setGift(false);
        // The first image's thumbnail is preferred, with the item URL as fallback.
        if (CollectionUtils.isNotEmpty(item.getImages())) {
            base.setImageUrl(item.getImages().get(0).getThumbnail());
        } else {
            base.setImageUrl(item.getItemUrl());
        }
        rst.add(base);
        // getGifts is iterated directly, so it must return a non-null list.
        for (ItemGiftBean gift : item.getGifts()) {
            // Gifts that carry a service SKU id are not turned into goods rows and are skipped
            // here.
            if (gift.getServiceSkuId() != null) {
                continue;
            }
            // The deep clone makes the gift row inherit the base row's maintain id, maintain name,
            // server count, cart flag and fallback image without sharing the object. A gift with
            // no category or no images therefore keeps the base row's values.
            TradeGoodsReqListBean giftItem = CloneUtils.deepClone(base, TradeGoodsReqListBean.class);
            giftItem.setGoodsId(gift.getItemId().longValue());
            if (gift.getCategoryId() != null) {
                giftItem.setCategoryId(gift.getCategoryId().longValue());
            }
            giftItem.setGoodsName(gift.getItemName());
            // Gift quantity scales with the purchase, e.g. giftNum 2 and buyNum 3 give 6.
            giftItem.setGoodsNum(gift.getGiftNum() * item.getBuyNum());
            giftItem.setGift(true);
            giftItem.setGoodsPrice(0L);
            if (CollectionUtils.isNotEmpty(gift.getImages())) {
                // Gift images use the medium size, whereas the base row uses the thumbnail.
                giftItem.setImageUrl(gift.getImages().get(0).getMedium());
            }
            rst.add(giftItem);
        }

        return rst;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each setter returns this for chaining. build() mutates and returns the same orderInfo, so
     * calling it twice appends the goods and server rows again.
     */
    public static class Builder {
        public OrderConfirmInfoBean orderInfo;
        public StoreRO store;
        public List<UpkeepClassifyBean> classifies;
        public UpkeepItemServiceBean itemService;
        public String businessCategory;
        public StoreBean storeBean;
        public StoreRO selectedStore;
        public List<ItemDetailBean> items;
        public SetMealCardRO mealCard;
        public Long storeId;

        // 存在类目不是 97265 的商品时需要门店
        private boolean needStore(List<TradeGoodsReqListBean> goods) {
            // The loop does not stop at the first match. The result is true when any row's
            // category differs, and false for an empty list. Every row must have a non-null
            // category id.
            boolean needStore = false;
            for (TradeGoodsReqListBean good : goods) {
                if (good.getCategoryId().longValue() != 97265L) {
                    needStore = true;
                }
            }
            return needStore;
        }

        public Builder setOrderInfo(OrderConfirmInfoBean orderInfo) {
            this.orderInfo = orderInfo;
            return this;
        }

        public Builder setStore(StoreRO store) {
            this.store = store;
            return this;
        }

        public Builder setClassifies(List<UpkeepClassifyBean> classifies) {
            this.classifies = classifies;
            return this;
        }

        public Builder setStoreId(Long storeId) {
            this.storeId = storeId;
            return this;
        }


        private void addClassifyGoods(List<TradeGoodsReqListBean> goods, List<UpkeepClassifyBean> classifies) {
            for (UpkeepClassifyBean classify : classifies) {
                for (UpkeepCategorysBean upkeep : classify.getUpkeepCategoryList()) {
                    // Only upkeep entries flagged as shown-selected contribute goods.
                    if (!upkeep.getHasShowSelect()) {
                        continue;
                    }
                    for (UpkeepItemCategorysBean category : upkeep.getUpkeepItemCategorys()) {
                        for (UpkeepInstallationLocationAndItemsBean location : category.getInstallationLocations()) {
                            // showType 为 1 时跳过安装位置 21，为 2 时只保留安装位置 21
                            if (category.getShowType() != null) {
                                if (category.getShowType() == 1 && location.getInstallId() == 21) {
                                    continue;
                                } else if (category.getShowType() == 2 && location.getInstallId() != 21) {
                                    continue;
                                }
                            }
                            for (ItemDetailBean item : location.getItemList()) {
                                // The upkeep is passed so each row gets the upkeep's id and name.
                                goods.addAll(toGoodsList(upkeep, item));
                            }
                        }
                    }
                }
            }
        }

        public Builder setItemService(UpkeepItemServiceBean itemService) {
            this.itemService = itemService;
            return this;
        }

        public Builder setBusinessCategory(String businessCategory) {
            this.businessCategory = businessCategory;
            return this;
        }

        public Builder setStoreBean(StoreBean storeBean) {
            this.storeBean = storeBean;
            return this;
        }

        public Builder setSelectedStore(StoreRO store) {
            this.selectedStore = store;
            return this;
        }

        /**
         * Only an ArrayList is accepted here, although the field is a List.
         */
        public Builder setItems(ArrayList<ItemDetailBean> items) {
            this.items = items;
            return this;
        }

        public Builder setMealCard(SetMealCardRO mealCard) {
            this.mealCard = mealCard;
            return this;
        }


        public OrderConfirmInfoBean build() {
            // A supplied orderInfo is reused. Rows are appended to the list returned by
            // getTradeGoodsReqRoList, so that getter must return a live, non-null list.
            if (orderInfo == null) {
                orderInfo = new OrderConfirmInfoBean();
            }
            if (!TextUtils.isEmpty(businessCategory)) {
                orderInfo.setBusinessCategoryCode(businessCategory);
            }
            List<TradeGoodsReqListBean> goods = orderInfo.getTradeGoodsReqRoList();
            // Plain items come before classify goods, so their rows lead the goods list.
            if (items != null) {
                addItemGoods(goods, items);
            }
            if (classifies != null) {
                // A classify list overrides any business category set just above with the maintain
                // category.
                orderInfo.setBusinessCategoryCode(OrderBussinessCategoryCodeEnum.MAINTAIN.getBusinessCategoryCode());
                addClassifyGoods(goods, classifies);
            }
            // store and storeBean both overwrite the store id, name and address. When both are
            // set, storeBean's values win because it runs later.
            if (store != null) {
                fillFromStore(orderInfo, store);
            }
            if (storeBean != null) {
                fillFromStoreBean(orderInfo, storeBean);
            }
            // itemService runs after both store fills, so its hour-reach flag replaces the arrival
            // type they set.
            if (itemService != null) {
                fillFromItemService(orderInfo, itemService);
            }
            // selectedStore overrides the store identity again. Its private channel code is later
            // replaced whenever storeId is null.
            if (selectedStore != null) {
                orderInfo.setStoreId(selectedStore.getNczStoreId());
                orderInfo.setShopAddr(selectedStore.getAddress());
                orderInfo.setShopName(selectedStore.getStoreName());
                orderInfo.setTMStore(selectedStore.getStoreType() == StoreTypeIconMapper.TMALL_YANGCHE.getType());
                orderInfo.setChannelCode(ChannelCodeEnum.APP_PRIVATE.getChannelCode());
            }
            // storeId decides the channel. If non-null, it also replaces the store id and the
            // channel is private. If null, the channel is public, e.g. a selectedStore with a null
            // storeId ends with the public channel.
            if (storeId != null) {
                orderInfo.setStoreId(storeId);
                orderInfo.setChannelCode(ChannelCodeEnum.APP_PRIVATE.getChannelCode());
            } else {
                orderInfo.setChannelCode(ChannelCodeEnum.APP_PUBLIC.getChannelCode());
            }
            // needStore is computed before the meal card row is added, since that row has no
            // category id. With no goods it is not set at all.
            if (orderInfo.getTradeGoodsReqRoList().size() > 0) {
                orderInfo.setNeedStore(needStore(orderInfo.getTradeGoodsReqRoList()));
            }
            // The meal card step runs last and forces the business category, store id and private
            // channel. fillFromStore also appends the present store's service bills. getAddiction
            // and getPresentStore must be non-null.
            if (mealCard != null) {
                fillFromStore(orderInfo, mealCard.getAddiction().getPresentStore());
                orderInfo.setPackageCardId(mealCard.getSketch().getTemplateId());
                orderInfo.setBusinessCategoryCode(OrderBussinessCategoryCodeEnum.PACKAGE_CARD_SALE.getBusinessCategoryCode());
                List<TradeGoodsReqListBean> goodsReqRoList = orderInfo.getTradeGoodsReqRoList();
                // The row is added before its fields are set; this works because the list holds
                // the same reference. Category id, server count and cart flag stay unset on this
                // row.
                TradeGoodsReqListBean reqROList = new TradeGoodsReqListBean();
                goodsReqRoList.add(reqROList);
                reqROList.setGoodsId(mealCard.getSketch().getItemId());
                reqROList.setGoodsNum(mealCard.getAddiction().getBuyNum());
                reqROList.setGift(false);
                reqROList.setGoodsName(mealCard.getSketch().getName());
                reqROList.setGoodsPrice(mealCard.getSketch().getCurrentPrice().longValue());
                reqROList.setImageUrl(mealCard.getAddiction().getMainImage());
                orderInfo.setStoreId(mealCard.getAddiction().getPresentStore().getNczStoreId());
                orderInfo.setChannelCode(ChannelCodeEnum.APP_PRIVATE.getChannelCode());
            }
            return orderInfo;
        }

        /**
         * Overwrites the store identity fields and appends one server row for each service bill;
         * nothing is appended when the service total is null.
         */
        private void fillFromStore(OrderConfirmInfoBean orderInfo, StoreRO storeRO) {
            orderInfo.setStoreId(storeRO.getNczStoreId());
            orderInfo.setShopName(storeRO.getStoreName());
            orderInfo.setShopImgUrl(storeRO.getStoreIcon());
            orderInfo.setShopAddr(storeRO.getAddress());
            orderInfo.setTMStore(storeRO.getStoreType() == StoreTypeIconMapper.TMALL_YANGCHE.getType());
            orderInfo.setDistributionEffective(storeRO.getArriveType());
            orderInfo.setVipStore(storeRO.isVip());
            List<TradeServerReqListBean> servers = orderInfo.getTradeServerReqRoList();
            if (storeRO.getServiceTotal() != null) {
                for (StoreRO.ServiceTotalBean.ServiceBillBean bill : storeRO.getServiceTotal().getServiceBill()) {
                    TradeServerReqListBean server = new TradeServerReqListBean();
                    server.setServerProductId(bill.getProductId());
                    server.setServerId(bill.getServiceSkuId().longValue());
                    server.setSaleNum(bill.getBuyerNum());
                    server.setSaleAmt(bill.getPrice());
                    server.setServerName(bill.getName());
                    // The maintain id is set only when the bill carries an upkeep id.
                    if (bill.getUpkeepId() != null) {
                        server.setServerMaintainId(bill.getUpkeepId().longValue());
                    }
                    server.setGift(bill.isGift());
                    servers.add(server);
                }
            }
        }

        /**
         * Applies businessCategory again, as build() already does. It appends exactly one server
         * row with a sale count of 1 when a service is present; gift and maintain id stay unset.
         */
        public void fillFromStoreBean(OrderConfirmInfoBean orderInfo, StoreBean storeBean) {
            orderInfo.setStoreId(storeBean.getId());
            orderInfo.setShopName(storeBean.getStoreName());
            orderInfo.setShopImgUrl(storeBean.getStoreIcon());
            orderInfo.setShopAddr(storeBean.getAddress());
            orderInfo.setDistributionEffective(storeBean.getArriveType());
            orderInfo.setTMStore(storeBean.getStoreType() == StoreTypeIconMapper.TMALL_YANGCHE.getType());
            if (!TextUtils.isEmpty(businessCategory)) {
                orderInfo.setBusinessCategoryCode(businessCategory);
            }
            orderInfo.setVipStore(storeBean.isVip());
            if (storeBean.getService() != null) {
                List<TradeServerReqListBean> servers = orderInfo.getTradeServerReqRoList();
                StoreRO.ServiceBean serviceBean = storeBean.getService();
                TradeServerReqListBean server = new TradeServerReqListBean();
                server.setServerId(serviceBean.getServiceSkuId().longValue());
                server.setServerProductId(serviceBean.getProductId());
                server.setSaleNum(1);
                server.setSaleAmt(serviceBean.getPrice());
                server.setServerName(serviceBean.getName());
                servers.add(server);
            }
        }

        private void fillFromItemService(OrderConfirmInfoBean orderInfo, UpkeepItemServiceBean itemService) {
            // Sets 1 for hour-reach and 0 otherwise.
            orderInfo.setDistributionEffective(itemService.getIsHourReach() ? 1 : 0);
            List<TradeServerReqListBean> servers = orderInfo.getTradeServerReqRoList();
            for (UpkeepServiceBean bean : itemService.getServiceList()) {
                TradeServerReqListBean server = new TradeServerReqListBean();
                // The product id string is parsed to a long and throws NumberFormatException when
                // it is not numeric.
                server.setServerProductId(Long.parseLong(bean.getProductId()));
                server.setServerId(bean.getServiceSkuId().longValue());
                server.setSaleNum(bean.getSaleNum());
                // Takes the amount's int value, then widens it to long.
                server.setSaleAmt((long) bean.getSaleAmt().intValue());
                server.setServerName(bean.getProductName());
                server.setGift(bean.getGift());
                server.setServerMaintainId(Long.valueOf(bean.getUpkeepId()));
                servers.add(server);
            }
        }

        /**
         * Passes a null upkeep so each item's own upkeep id becomes the maintain id.
         */
        private void addItemGoods(List<TradeGoodsReqListBean> goods, List<ItemDetailBean> items) {
            for (ItemDetailBean bean : items) {
                goods.addAll(toGoodsList(null, bean));
            }
        }

    }
}
