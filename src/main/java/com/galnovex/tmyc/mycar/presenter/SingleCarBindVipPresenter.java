/*
 * Backs the screen that binds a member card to one car. It loads the user's cars, fills in a
 * missing plate number and sets a default car. It works like MyCarBindVipPresenter but makes no
 * member-card calls. Each method sends its request through addSubscription with a callback that
 * gets this presenter and the context. The public cars list is returned by getCarList, and no
 * method here writes to it.
 */
package com.galnovex.tmyc.mycar.presenter;

import util.ListUtils;
import util.MapUtil;

import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.BaseConvert;
import com.evlerel.common.utils.ObjectUtil;

import api.MemberCardApi;

import java.util.HashMap;
import java.util.List;

import contract.SingleCarBindVipContract;

import car.CarApi;

import app.mycar.callback.SingleCarBindVipCarCallback;
import app.mycar.callback.SingleCarBindVipCarsCallback;
import app.mycar.callback.SingleCarBindVipDefaultCallback;

public class SingleCarBindVipPresenter extends BasePresenter<SingleCarBindVipContract.SingleCarBindView> {
    /**
     * Starts empty; other code can fill it because the field is public.
     */
    public List<UserProdCarBean> cars = ListUtils.newList();

    public CarApi carApi = RetrofitHelper.getInstance().getServer(CarApi.class);
    public MemberCardApi memberCardApi = RetrofitHelper.getInstance().getServer(MemberCardApi.class);

    public SingleCarBindVipPresenter() {
    }

    public void requestCarList() {
        HashMap<String, Object> params = MapUtil.commonParams();
        // Sends only the common parameters, with no store or channel, unlike MyCarListPresenter.
        addSubscription(carApi.queryMyCars(params), new SingleCarBindVipCarsCallback(this, true, context));
    }

    public void updateCarNumber(String carNo, UserProdCarBean car) {
        // The option starts as a copy of the car, so the update resends its current fields along
        // with the new plate.
        EditMyCarOption option = BaseConvert.beanConvert(car, EditMyCarOption.class);
        option.setCarNo(carNo);
        // Sets the ID explicitly from the car, so the update targets it regardless of what the
        // conversion copied.
        option.setCarId(car.getCarId());

        // Flattens with obj2HashMapForApi. The callback gets the car and plate so it can apply the
        // change when the call returns.
        addSubscription(carApi.updateMyCar(ObjectUtil.obj2HashMapForApi(option)), new SingleCarBindVipCarCallback(this, true, context, car, carNo));
    }

    public void setDefaultCar(UserProdCarBean car) {
        EditMyCarOption option = BaseConvert.beanConvert(car, EditMyCarOption.class);
        // Flag 1 makes this car the default; the update sends all fields copied from the car.
        option.setIsDefault(1);

        addSubscription(carApi.updateMyCar(ObjectUtil.obj2HashMap(option)), new SingleCarBindVipDefaultCallback(this, true, context, car));
    }

    /**
     * Returns the shared list itself, not a copy, so callers see and can change the same list.
     */
    public List<UserProdCarBean> getCarList() {
        return cars;
    }
}
