/*
 * Presenter that sends store-list and apply-list queries through one ServiceApi created in the
 * constructor. Both methods convert the request into a parameter map and pass that same request
 * object to their subscriber.
 */
package com.galnovex.tmyc.store.presenter;

import contract.StoreContract;

import store.ServiceApi;

import app.callback.StoreListSubscriber;
import app.callback.ApplyListSubscriber;

import com.galnovex.tmyc.store.data.request.RequestStoreListRO;
import com.evlerel.common.data.bean.store.RequestApplyListRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

public class StoreListPresenter extends BasePresenter<StoreContract.ListView> {

    public ServiceApi serviceApi;

    public StoreListPresenter() {
        this.serviceApi = RetrofitHelper.getInstance().getServer(ServiceApi.class);
    }

    /**
     * 门店列表
     *
     * @param object 门店列表 参数
     */
    public void loadStoreList(RequestStoreListRO object) {
        // StoreListSubscriber receives the request object itself, not the map, so changes made to
        // it after this call are visible there.
        addSubscription(
                serviceApi.queryStoreList(ObjectUtil.obj2HashMapForApi(object)),
                new StoreListSubscriber(this, object));
    }

    /**
     * 申请列表
     *
     * @param object 申请列表 参数
     */
    public void loadApplyList(RequestApplyListRO object) {
        addSubscription(
                serviceApi.queryApplyList(ObjectUtil.obj2HashMapForApi(object)),
                new ApplyListSubscriber(this, object));
    }
}
