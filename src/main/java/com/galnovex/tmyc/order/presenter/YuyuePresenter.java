/*
 * Handles the reservation flow through ReserveApi: loading reservation info, listing time slices
 * for a store and day, and submitting a reservation. Each method builds a HashMap from its
 * arguments and registers the call with addSubscription, giving its subscriber the inherited
 * context field.
 */
package com.galnovex.tmyc.order.presenter;

import order.actions.ReserveApi;

import order.contract.ReserveContract;

import order.subscriber.ReserveDataSubscriber;
import order.subscriber.ReserveResultSubscriber;
import order.subscriber.ReserveTimeSubscriber;

import android.text.TextUtils;

import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.mvp.IBaseView;

import java.util.HashMap;

public class YuyuePresenter extends BasePresenter<ReserveContract.ReserveView> {
    public ReserveApi reserveApi = RetrofitHelper.getInstance().getServer(ReserveApi.class);

    // Static accessors exposing the presenter's view to code outside the presenter.
    public static IBaseView viewAccessorA(YuyuePresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorB(YuyuePresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorC(YuyuePresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorD(YuyuePresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorE(YuyuePresenter presenter) {
        return presenter.getView();
    }

    public void updateLocation(String orderId, Double latitude, Double longitude) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("orderId",orderId);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        // Sends orderId with the coordinates to queryReserveInfo; a null latitude or longitude is
        // put as a null value, not omitted.
        addSubscription(reserveApi.queryReserveInfo(map), new ReserveDataSubscriber(this, true, context));
    }

    public void queryReserveTime(String orderId,String storeId,String products,String date) {
        HashMap<String,Object> map=new HashMap<>();
        // products is sent as serviceSkuIds and date as dayTime, and all four keys are always set.
        map.put("serviceSkuIds",products);
        map.put("nczStoreId",storeId);
        map.put("dayTime",date);
        map.put("orderId",orderId);
        addSubscription(reserveApi.queryTimeSlices(map), new ReserveTimeSubscriber(this, true, context));
    }

    public void submitReserve(String orderId,String storeId,String products,String reserveId,String dateAt,String timeSliceId) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("orderId",orderId);
        map.put("nczStoreId",storeId);
        map.put("serviceSkuIds",products);
        // reserveId must be non-null, since equals is called on it; only an exactly empty string
        // leaves the key out.
        if(!reserveId.equals("")) {
            map.put("reserveId",reserveId);
        }
        // dateAt is checked with TextUtils.isEmpty, so both null and "" omit it.
        if(!TextUtils.isEmpty(dateAt)) {
            map.put("dateAt",dateAt);
        }
        // timeSliceId is always sent, even when null.
        map.put("timeSliceId",timeSliceId);
        addSubscription(reserveApi.reserve(map), new ReserveResultSubscriber(this, true, context));
    }
}
