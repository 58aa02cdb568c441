package com.galnovex.tmyc.store.presenter;

import contract.ServiceDetailContract;

import util.MapUtil;

import store.ServiceDetailApi;
import store.ServiceApi;

import app.callback.StorePhotoSubscriber;
import app.callback.StoreServiceStoresSubscriber;

import android.content.Context;

import com.evlerel.common.data.bean.store.RequestApplyListRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

import java.util.HashMap;

public class StoreServiceDetailPresenter extends BasePresenter<ServiceDetailContract.View> {

    public ServiceDetailApi serviceDetailApi;
    public ServiceApi       serviceApi;

    public StoreServiceDetailPresenter() {
        this.serviceDetailApi = RetrofitHelper.getInstance().getServer(ServiceDetailApi.class);
        this.serviceApi = RetrofitHelper.getInstance().getServer(ServiceApi.class);
    }

    public void loadServiceDetail(String nczStoreId) {
        // Builds the map by hand with the single key nczStoreId; a null id is stored as a null
        // value, which HashMap accepts.
        HashMap<String, Object> map = MapUtil.newHashMap();
        map.put("nczStoreId", nczStoreId);
        // The detail response is handled by StorePhotoSubscriber.
        addSubscription(serviceDetailApi.queryServiceDetail(
                map),
                new StorePhotoSubscriber(this));
    }

    public void loadServiceApply(Context context, RequestApplyListRO object) {
        // The caller passes its own Context in, rather than using an inherited one, and the false
        // flag goes to StoreServiceStoresSubscriber.
        addSubscription(serviceApi.queryApplyList(
                ObjectUtil.obj2HashMapForApi(object)),
                new StoreServiceStoresSubscriber(this, false, context));
    }
}
