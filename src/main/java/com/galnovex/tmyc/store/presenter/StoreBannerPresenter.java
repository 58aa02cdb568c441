/*
 * Presenter that loads banners for the current city: it builds a RequestBannerRO, converts it with
 * ObjectUtil.obj2HashMapForApi and sends it to the banner list endpoint of a CommentApi created in
 * the constructor. The two methods differ only in the single location id put in the request and in
 * the subscriber that receives the result.
 */
package com.galnovex.tmyc.store.presenter;

import contract.StoreContract;

import util.ListUtils;

import app.callback.BannerSubscriber;
import app.callback.BannerModelSubscriber;

import com.galnovex.tmyc.main.bean.request.RequestBannerRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.ObjectUtil;
import com.evlerel.common.utils.liquid.BaseModel;

import api.CommentApi;

public class StoreBannerPresenter extends BasePresenter<StoreContract.DataView> {

    public CommentApi mainApi;

    public StoreBannerPresenter() {
        this.mainApi = RetrofitHelper.getInstance().getServer(CommentApi.class);
    }

    public void loadBanners() {
        RequestBannerRO requestBannerRO = new RequestBannerRO();
        requestBannerRO.setLocationIds(ListUtils.newArrayList(new Long[]{1006L}));
        // The city code is read at call time, so each load uses whatever city LocationUtil holds
        // at that moment.
        requestBannerRO.setCityCode(LocationUtil.getCity().getCityCode());
        addSubscription(mainApi.queryBannerList(
                ObjectUtil.obj2HashMapForApi(requestBannerRO)),
                new BannerSubscriber(this));
    }

    public void loadBannersForModel(BaseModel model) {
        RequestBannerRO requestBannerRO = new RequestBannerRO();
        // Location id 1007 instead of 1006, and the caller's model is handed to
        // BannerModelSubscriber.
        requestBannerRO.setLocationIds(ListUtils.newArrayList(new Long[]{1007L}));
        requestBannerRO.setCityCode(LocationUtil.getCity().getCityCode());
        addSubscription(mainApi.queryBannerList(
                ObjectUtil.obj2HashMapForApi(requestBannerRO)),
                new BannerModelSubscriber(this, model));
    }
}
