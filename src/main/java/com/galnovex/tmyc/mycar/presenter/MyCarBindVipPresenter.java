/*
 * Drives the screen that binds member cards to cars. Each action builds a parameter map, calls a
 * Retrofit service and hands the resulting call to addSubscription with a callback that gets this
 * presenter and the context. Some callbacks also get the car and new plate number so they can act
 * on the right item. The public cars list is returned by getCarList, but no method in this file
 * adds to it.
 */
package com.galnovex.tmyc.mycar.presenter;

import util.ListUtils;
import util.MapUtil;

import com.alibaba.fastjson.JSON;
import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.BaseConvert;
import com.evlerel.common.utils.ObjectUtil;

import api.MemberCardApi;

import app.mycar.callback.MyCarBindVipCardCallback;
import app.mycar.callback.MyCarBindVipCarCallback;
import app.mycar.callback.MyCarBindVipCarsCallback;
import app.mycar.callback.MyCarBindVipDefaultCallback;
import app.mycar.callback.MyCarBindVipUnbindCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.MyCarBindVipContract;

import car.CarApi;

public class MyCarBindVipPresenter extends BasePresenter<MyCarBindVipContract.BindVipView> {
    /**
     * Shared list of the user's cars. It starts empty, and other code can fill it because the
     * field is public.
     */
    public List<UserProdCarBean> cars = ListUtils.newList();

    public CarApi carApi = RetrofitHelper.getInstance().getServer(CarApi.class);
    public MemberCardApi memberCardApi = RetrofitHelper.getInstance().getServer(MemberCardApi.class);

    public MyCarBindVipPresenter() {
    }

    public void loadData() {
        HashMap<String, Object> hashMap = MapUtil.commonParams();
        // Only the common parameters are sent, so the card lookup depends on whatever identifies
        // the user in MapUtil.commonParams.
        addSubscription(memberCardApi.queryMemberCardByCarBrand(hashMap), new MyCarBindVipCardCallback(this, true, context));
    }

    public void reloadData() {
        HashMap<String, Object> params = MapUtil.commonParams();
        // Refreshes the car list with a new request; the result goes to MyCarBindVipCarsCallback.
        addSubscription(carApi.queryMyCars(params), new MyCarBindVipCarsCallback(this, true, context));
    }

    public void updateCarNo(String carNo, UserProdCarBean car) {
        // Copies the existing car into an update option, so the update resends the car's current
        // fields along with the new plate.
        EditMyCarOption option = BaseConvert.beanConvert(car, EditMyCarOption.class);
        option.setCarNo(carNo);
        // Sets the ID straight from the car, so the request targets this car whatever the bean
        // conversion copied.
        option.setCarId(car.getCarId());

        // Flattens with obj2HashMapForApi, while setDefaultCar uses obj2HashMap. The callback gets
        // the car and plate so it can apply the change once the call returns.
        addSubscription(carApi.updateMyCar(ObjectUtil.obj2HashMapForApi(option)), new MyCarBindVipCarCallback(this, true, context, car, carNo));
    }

    public void setDefaultCar(UserProdCarBean car) {
        EditMyCarOption option = BaseConvert.beanConvert(car, EditMyCarOption.class);
        // A value of 1 marks this car as the default; every other field is resent as copied from
        // the car.
        option.setIsDefault(1);

        addSubscription(carApi.updateMyCar(ObjectUtil.obj2HashMap(option)), new MyCarBindVipDefaultCallback(this, true, context, car));
    }

    public void bindCars(List<String> brands) {
        Map<String, Object> params = MapUtil.commonParams();
        // The brand list is sent as one JSON array string, so ["A","B"] becomes the text ["A","B"]
        // and an empty list becomes [].
        params.put("carBrandNos", JSON.toJSONString(brands));
        addSubscription(memberCardApi.bindCarBrandNo(params), new MyCarBindVipUnbindCallback(this, true, context));
    }

    public List<UserProdCarBean> getCarList() {
        return cars;
    }
}
