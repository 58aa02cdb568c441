/*
 * Presenter that looks up vehicle configurations for a VIN. It sends one request through
 * UserCarApi, registers it with addSubscription, and lets VinCodeSubscriber handle the result. The
 * subscriber reaches the view through the static accessors.
 */
package com.galnovex.tmyc.car.presenter;

import car.contract.VinCodeContract;

import car.subscriber.VinCodeSubscriber;

import api.UserCarApi;

import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.mvp.IBaseView;
import com.evlerel.common.utils.ObjectUtil;

import java.util.HashMap;
import java.util.Map;

public class VinCodePresenter extends BasePresenter<VinCodeContract.VinCodeView> {
    public UserCarApi api = RetrofitHelper.getInstance().getServer(UserCarApi.class);

    // Accessors to the presenter's view for the subscriber
    public static IBaseView viewOf(VinCodePresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewFrom(VinCodePresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewFor(VinCodePresenter presenter) {
        return presenter.getView();
    }

    public void queryVin(String vin) {
        // Builds a one-entry map under the key "vinCode". HashMap accepts a null vin, so null is
        // sent on without a check.
        Map<String, String> map = new HashMap();
        map.put("vinCode", vin);
        // The map is converted by ObjectUtil.obj2HashMap before the call to
        // getVehicleTypeConfigurations.
        addSubscription(api.getVehicleTypeConfigurations(ObjectUtil.obj2HashMap(map)),
                new VinCodeSubscriber(this, true, context));
    }
}
