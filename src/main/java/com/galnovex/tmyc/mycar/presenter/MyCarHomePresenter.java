/*
 * Loads the user's car list for the home screen by sending the common parameters to queryMyCars.
 * The result is handled by MyCarHomeCarsCallback, which gets this presenter.
 */
package com.galnovex.tmyc.mycar.presenter;

import util.MapUtil;

import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;

import java.util.HashMap;

import contract.MyCarHomeContract;

import car.CarApi;

import app.mycar.callback.MyCarHomeCarsCallback;

public class MyCarHomePresenter extends BasePresenter<MyCarHomeContract.MyCarHomeView> {

    public CarApi carApi = RetrofitHelper.getInstance().getServer(CarApi.class);

    public MyCarHomePresenter() {
    }

    public void loadCarList() {
        HashMap<String, Object> params = MapUtil.commonParams();
        addSubscription(carApi.queryMyCars(params), new MyCarHomeCarsCallback(this, true, context));
    }
}
