/*
 * Presenter that sends a user's car to one of two UserCarApi calls. The car is first flattened
 * into a map by ObjectUtil.obj2HashMapForApi. Each call is registered with addSubscription
 * together with a subscriber. That subscriber gets this presenter, the flag true, the context and
 * the same car, and it reaches the view back through the static accessors.
 */
package com.galnovex.tmyc.car.presenter;

import car.contract.ProdCarContract;

import api.UserCarApi;

import car.subscriber.AddVehicleSubscriber;
import car.subscriber.EditVehicleSaveSubscriber;

import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.mvp.IBaseView;
import com.evlerel.common.utils.ObjectUtil;

public class EditVehicleInforPresenter extends BasePresenter<ProdCarContract.ProdCarView> {
    /**
     * Each presenter instance gets its API object from the RetrofitHelper singleton when it is
     * constructed.
     */
    public UserCarApi api = RetrofitHelper.getInstance().getServer(UserCarApi.class);

    // Accessors to the presenter's view for the subscribers
    public static IBaseView viewOf(EditVehicleInforPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewFrom(EditVehicleInforPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewFor(EditVehicleInforPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewIn(EditVehicleInforPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAt(EditVehicleInforPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewBy(EditVehicleInforPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Goes to bindMyLoveCar, and AddVehicleSubscriber handles the response.
     */
    public void updateCar(UserProdCarBean car) {
        addSubscription(api.bindMyLoveCar(ObjectUtil.obj2HashMapForApi(car)),
                new AddVehicleSubscriber(this, true, context, car));
    }

    /**
     * Goes to editMyLoveCar, and EditVehicleSaveSubscriber handles the response. Apart from that,
     * the flow is the same as updateCar.
     */
    public void saveCar(UserProdCarBean car) {
        addSubscription(api.editMyLoveCar(ObjectUtil.obj2HashMapForApi(car)),
                new EditVehicleSaveSubscriber(this, true, context, car));
    }

}
