package com.galnovex.tmyc.item.presenter;

import annotation.CollectsViewTypes;

import Te.DetailContract;

import util.ListUtils;
import util.MapUtil;

import Uf.ServiceApi;

import Ve.ItemCommentApi;

import We.CommentObserver;
import We.CouponDrawObserver;
import We.CouponQueryObserver;
import We.ItemDetailObserver;
import We.StoreListObserver;
import We.UpkeepServiceObserver;
import We.UpkeepServiceQueryObserver;

import com.galnovex.tmyc.item.data.option.V2CommentOption;
import com.galnovex.tmyc.main.bean.request.RequestCouponDrawRO;
import com.galnovex.tmyc.main.bean.request.RequestCouponQueryRO;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.store.data.request.RequestStoreListRO;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepServiceSkuConditionBean;
import com.galnovex.tmyc.upkeep.data.option.UpkeepItemServiceQuery;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.ObjectUtil;

import api.CouponApi;

import hg.GoodsUpkeepApi;

import order2.OrderBuilder;

import java.util.List;
import java.util.Map;

/**
 * Presenter for the item detail screen. Each request is registered through addSubscription, and
 * its result is handed to an observer that is given this presenter.
 */
public class ItemDetailPresenter extends BasePresenter<DetailContract.DetailView> {

    /**
     * Current item. It stays null until setItemDetail is called. refreshItem does nothing while it
     * is null, and loadUpkeepServicesForItem requires it to be set.
     */
    public ItemDetailBean itemDetail;

    public final ItemCommentApi itemApi = RetrofitHelper.getInstance().getServer(ItemCommentApi.class);
    public final ServiceApi storeApi = RetrofitHelper.getInstance().getServer(ServiceApi.class);
    public CouponApi couponApi = RetrofitHelper.getInstance().getServer(CouponApi.class);
    public GoodsUpkeepApi upkeepApi= RetrofitHelper.getInstance().getServer(GoodsUpkeepApi.class);

    /**
     * Re-runs the store lookup for the loaded item, for example after a city change.
     */
    public void refreshItem() {
        if (itemDetail != null) {
            queryStoresForItem(itemDetail);
        }
    }

    public ItemDetailBean getItemDetail() {
        return itemDetail;
    }

    /**
     * With a store, this sends shopId and uses getItemDetail. Without one, it uses
     * getAlipayItemDetail and sends no shopId. itemId is sent in both cases.
     */
    public void loadItemDetail(Integer id, StoreRO ro) {
        Map<String, Object> map = MapUtil.newMap();
        if (ro != null) {
            map.put("shopId", ro.getNczStoreId());
        }
        map.put("itemId", id);
        addSubscription(ro != null ? itemApi.getItemDetail(map) : itemApi.getAlipayItemDetail(map), new ItemDetailObserver(this, true, context));
    }

    public void loadComments(V2CommentOption commentOption) {
        addSubscription(itemApi.getPreferredCommentSummary(ObjectUtil.obj2HashMapForApi(commentOption)), new CommentObserver(this, true, context));
    }

    public void queryStoresForItem(ItemDetailBean item) {
        RequestStoreListRO ro = new RequestStoreListRO();
        // Page 1 with size 1, so only the first store from the current location and city is
        // requested.
        ro.setPageSize(1);
        ro.setPageNo(1);
        ro.setEntryType(2);
        ro.setLongitude(LocationUtil.getLocationInfo().getLongitude());
        ro.setLatitude(LocationUtil.getLocationInfo().getLatitude());
        ro.setAreaId(LocationUtil.getCity().getCityId());
        ro.setSortType(1);

        List<RequestStoreListRO.Item> itemList = ListUtils.newList();
        RequestStoreListRO.Item subItem = new RequestStoreListRO.Item();

        subItem.setItemId(item.getItemId().longValue());
        subItem.setBuyerNum(item.getBuyNum());
        // Service count: 0 without service, buyNum × itemQuantity when service scales with the
        // item (2 × 4 = 8), otherwise 1.
        if (item.getHasServer()) {
            if (item.getServerMultiWithItem()) {
                subItem.setServiceNum(item.getBuyNum() * item.getItemQuantity());
            } else {
                subItem.setServiceNum(1);
            }
        } else {
            subItem.setServiceNum(0);
        }
        itemList.add(subItem);
        ro.setItems(itemList);
        addSubscription(storeApi.getStoreList(ObjectUtil.obj2HashMapForApi(ro)), new StoreListObserver(this));
    }

    public void queryCoupons(RequestCouponQueryRO requestCouponQueryRO) {
        addSubscription(couponApi.queryCoupons(ObjectUtil.obj2HashMapForApi(requestCouponQueryRO)), new CouponQueryObserver(this, true, context));

    }

    public void drawCoupon(@CollectsViewTypes RequestCouponDrawRO requestCouponDrawRO) {

        addSubscription(couponApi.drawStoreCoupon(ObjectUtil.obj2HashMapForApi(requestCouponDrawRO)), new CouponDrawObserver(this, true, context));

    }

    /**
     * builder is passed through to the observer together with the result.
     */
    public void loadUpkeepServices(UpkeepItemServiceQuery upkeepItemServiceQuery, OrderBuilder.Builder builder) {
        addSubscription(upkeepApi.queryUpkeepItemServices(ObjectUtil.obj2HashMapForApi(upkeepItemServiceQuery)),
                new UpkeepServiceObserver(this,true, context, builder));

    }

    /**
     * Queries upkeep services for the loaded item at the given store. upkeepId must be numeric
     * text, or parseInt throws NumberFormatException.
     */
    public void loadUpkeepServicesForItem(Long ncStoreId) {
        UpkeepItemServiceQuery query = new UpkeepItemServiceQuery();
        query.setShopId(ncStoreId);
        List<UpkeepServiceSkuConditionBean> conditions = query.getConditions();
        UpkeepServiceSkuConditionBean condition = new UpkeepServiceSkuConditionBean();
        condition.setUpkeepId(Integer.parseInt(itemDetail.getUpkeepId()));
        condition.setItemId(itemDetail.getItemId());
        condition.setItemName(itemDetail.getItemName());
        condition.setItemCategoryId(itemDetail.getItemCategoryId().longValue());
        condition.setItemNum(itemDetail.getBuyNum());
        condition.setGoodsPrice(itemDetail.getItemPrice());
        // The condition is added before serviceNum is set. Because it is the same object, the
        // later value still reaches the query. Without service, serviceNum is left unset here,
        // whereas queryStoresForItem sends 0.
        conditions.add(condition);

        if (itemDetail.getHasServer()) {
            if (itemDetail.getServerMultiWithItem()) {
                condition.setServiceNum(itemDetail.getBuyNum() * itemDetail.getItemQuantity());
            } else {
                condition.setServiceNum(1);
            }
        }
        addSubscription(upkeepApi.queryUpkeepItemServices(ObjectUtil.obj2HashMapForApi(query)),
                new UpkeepServiceQueryObserver(this,true, context));

    }

    public void setItemDetail(ItemDetailBean itemDetail) {
        this.itemDetail = itemDetail;
    }
}
