/*
 * Presenter that loads car types through UserCarApi. Each query is registered with addSubscription
 * and has its own subscriber, which reaches this presenter through the static accessors. Two lists
 * are held here, and filteredCarTypesOf hands the filtered one to subscribers. Two of the queries
 * call the same endpoint and differ only in which subscriber handles the result.
 */
package com.galnovex.tmyc.car.presenter;

import car.contract.CarTypeContract;

import api.UserCarApi;

import car.subscriber.CarTypeListSubscriber;
import car.subscriber.CarTypePageSubscriber;
import car.subscriber.CarTypeSubscriber;

import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.mvp.IBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryCarTypePresenter extends BasePresenter<CarTypeContract.CarTypeView> {
    public UserCarApi api = RetrofitHelper.getInstance().getServer(UserCarApi.class);
    /**
     * Both lists start empty and are replaced or filled only by code outside this class.
     */
    public List<CarTypeGroupBeanNew> carTypes=new ArrayList<>();
    public List<CarTypeGroupBeanNew> filteredCarTypes=new ArrayList<>();

    // Accessors for the subscribers
    public static List filteredCarTypesOf(QueryCarTypePresenter presenter) {
        return presenter.filteredCarTypes;
    }

    public static IBaseView viewOf(QueryCarTypePresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewFrom(QueryCarTypePresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewFor(QueryCarTypePresenter presenter) {
        return presenter.getView();
    }

    public void queryCarTypes() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty parameter map to getTopBrands.
        addSubscription(api.getTopBrands(map),
                new CarTypeListSubscriber(this, true, context));
    }
    public void queryCarTypesPaged(Map<String, Object> params, int nextPage) {
        // nextPage goes only to CarTypePageSubscriber. The request itself uses just params.
        addSubscription(api.getVehicleTypeChildren(params),
                new CarTypePageSubscriber(this, true, context,nextPage));
    }
    public void queryCarTypesByMap(Map<String, Object> params) {
        // Same endpoint as queryCarTypesPaged, but CarTypeSubscriber handles the result and no
        // page number is passed.
        addSubscription(api.getVehicleTypeChildren(params),
                new CarTypeSubscriber(this, true, context));
    }


}
