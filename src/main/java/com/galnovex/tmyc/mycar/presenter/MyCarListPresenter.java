/*
 * Backs the car list screen: it loads cars, sets a default car, edits a car and deletes a car. The
 * list and delete requests add privateStoreId 0 and privateChannel "ncz" to the common parameters.
 * The set-default and edit methods instead send whatever option the caller built. Every call goes
 * through addSubscription, and its callback gets the car or ID it concerns.
 */
package com.galnovex.tmyc.mycar.presenter;

import util.MapUtil;

import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

import java.util.Map;

import contract.MyCarListContract;

import car.CarApi;

import app.mycar.callback.MyCarListCarsCallback;
import app.mycar.callback.MyCarListDefaultCallback;
import app.mycar.callback.MyCarListDeleteCallback;
import app.mycar.callback.MyCarListEditCallback;

public class MyCarListPresenter extends BasePresenter<MyCarListContract.MyCarListView> {

    public CarApi carApi = RetrofitHelper.getInstance().getServer(CarApi.class);

    public MyCarListPresenter() {
    }

    public void loadCarList() {
        Map<String, Object> params = MapUtil.commonParams();
        // These two values match the defaults in EditMyCarOption, so lists and updates use the
        // same store and channel.
        params.put("privateStoreId", 0L);
        params.put("privateChannel", "ncz");
        addSubscription(carApi.queryMyCars(params), new MyCarListCarsCallback(this, true, context));
    }

    /**
     * The caller must build the option, including the default flag. The car is passed on so the
     * callback can update that item.
     */
    public void setDefaultCar(EditMyCarOption option, UserProdCarBean car) {
        addSubscription(carApi.updateMyCar(ObjectUtil.obj2HashMap(option)), new MyCarListDefaultCallback(this, true, context, car));
    }

    public void editCar(EditMyCarOption option, UserProdCarBean car) {
        // The callback gets both the car and the option, so it can apply the edited values locally
        // after the call succeeds.
        addSubscription(carApi.updateMyCar(ObjectUtil.obj2HashMap(option)), new MyCarListEditCallback(this, true, context, car, option));
    }

    public void deleteCar(Long carId) {
        Map<String, Object> params = MapUtil.commonParams();
        // The server expects the car ID under the key userCarId, not carId.
        params.put("userCarId", carId);
        params.put("privateStoreId", 0L);
        params.put("privateChannel", "ncz");

        // The callback gets the car ID so it can remove that car from the view.
        addSubscription(carApi.deleteMyCar(params), new MyCarListDeleteCallback(this, true, context, carId));
    }
}
