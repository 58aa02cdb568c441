/*
 * Fetches city data through the Retrofit AreaApi and hands results to subscribers bound to this
 * presenter and its view. With loadAll, the full list and the hot cities are requested together
 * and combined by CitysZipFunction, so the view updates once both have arrived; otherwise only hot
 * cities are fetched.
 */
package com.galnovex.tmyc.location.presenter;

import api.AreaApi;
import location.mvp.AreaContract;
import io.reactivex.Observable;
import rx.CitysSubscriber;
import rx.CitysZipFunction;
import rx.CombinedCitysSubscriber;

import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;

import java.util.HashMap;

public class QueryCitysPresenter extends BasePresenter<AreaContract.AreaView> {

    public AreaApi cityApi;

    public QueryCitysPresenter() {
        cityApi = RetrofitHelper.getInstance().getServer(AreaApi.class);
    }

    public void loadCitys(boolean loadAll) {
        HashMap<String, Object> params = new HashMap<>();
        if (loadAll) {
            // 同时请求全部城市和热门城市，合并结果
            HashMap<String, Object> allParams = new HashMap<>();
            // zip pairs one emission from each source before combining, and an error in either
            // request ends the combined stream.
            addSubscription(Observable.zip(cityApi.findCity(allParams), cityApi.getHotCitys(params), new CitysZipFunction(this)), new CombinedCitysSubscriber(this, true, context));
        } else {
            addSubscription(cityApi.getHotCitys(params), new CitysSubscriber(this, true, context));
        }
    }
}
