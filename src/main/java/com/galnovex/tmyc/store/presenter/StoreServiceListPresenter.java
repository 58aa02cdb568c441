/*
 * Presenter for a store's service list that queries services and a construction explanation and
 * draws coupons, through a StoreApi and a CouponApi created in the constructor. loadServices
 * builds its parameter map by hand, while the other two convert request objects with
 * ObjectUtil.obj2HashMapForApi.
 */
package com.galnovex.tmyc.store.presenter;

import contract.ServiceListContract;

import store.StoreApi;

import app.callback.ServiceDetailSubscriber;
import app.callback.ServiceListTextSubscriber;
import app.callback.ServiceListCouponSubscriber;

import android.content.Context;

import com.galnovex.tmyc.main.bean.request.RequestCouponDrawRO;
import com.galnovex.tmyc.store.data.request.RequestConstructionExplain;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

import annotation.CollectsViewTypes;

import api.CouponApi;

import java.util.HashMap;
import java.util.Map;

public class StoreServiceListPresenter extends BasePresenter<ServiceListContract.View> {

    public StoreApi storeApi;
    public CouponApi couponApi;

    public StoreServiceListPresenter() {
        this.storeApi = RetrofitHelper.getInstance().getServer(StoreApi.class);
        this.couponApi = RetrofitHelper.getInstance().getServer(CouponApi.class);
    }

    public void loadServices(Context context, String nczStoreId, String serverChannel) {
        // Both keys are always present, and null arguments become null values because HashMap
        // accepts them.
        Map<String, Object> map = new HashMap<>();
        map.put("nczStoreId", nczStoreId);
        map.put("serverChannel", serverChannel);
        addSubscription(storeApi.queryServices(
                map),
                new ServiceDetailSubscriber(this, true, context));
    }

    /**
     * Same endpoint as StoreDetailPresenter.loadConstructionExplain, but the result goes to
     * ServiceListTextSubscriber.
     */
    public void loadServiceExplain(@CollectsViewTypes RequestConstructionExplain constructionExplain) {
        addSubscription(storeApi.queryConstructionExplain(
                ObjectUtil.obj2HashMapForApi(constructionExplain)),
                new ServiceListTextSubscriber(this));
    }

    public void loadServiceCoupon(@CollectsViewTypes RequestCouponDrawRO requestCouponDrawRO) {
        // Draws a coupon through couponApi.drawStoreCoupon, the endpoint
        // StoreDetailPresenter.drawCoupon also uses.
        addSubscription(couponApi.drawStoreCoupon(
                ObjectUtil.obj2HashMapForApi(requestCouponDrawRO)),
                new ServiceListCouponSubscriber(this));
    }
}
