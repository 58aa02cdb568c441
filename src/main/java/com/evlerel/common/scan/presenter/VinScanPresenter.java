/*
 * Sends the OCR request for an uploaded VIN image and routes the outcome to the view. It builds a
 * form map from the first picture id and posts it through VinRetrofitApi. It then subscribes with
 * HttpResultSubscriber, whose callbacks call the view's success or failure method.
 */
package com.evlerel.common.scan.presenter;

import android.app.Activity;

import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.scan.VinRetrofitApi;
import com.evlerel.common.scan.bean.CarInfoByVinCodeBean;
import com.evlerel.common.scan.contract.VinScanContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VinScanPresenter extends BasePresenter<VinScanContract.View> implements VinScanContract.Presenter {

    /**
     * Despite its name, this is the Retrofit service for VinRetrofitApi, created from the shared
     * RetrofitHelper instance when the presenter is built.
     */
    public VinRetrofitApi mModel = RetrofitHelper.getInstance().getServer(VinRetrofitApi.class);

    /**
     * 上传vin图片识别车辆信息
     *
     * @param contextTag
     * @param pictureIds
     */
    public void getVehicleLicenseOcrROByOcr(Activity contextTag, List<String> pictureIds) {
        Map<String, Object> params = new HashMap<>();
        // Only the first id is sent, as the imgUrl form field; with an empty list, get(0) throws
        // IndexOutOfBoundsException before any request is made.
        params.put("imgUrl", pictureIds.get(0));
        // addSubscription ties the request to this presenter, and the contextTag activity is
        // handed to the subscriber together with the true flag.
        addSubscription(mModel.getVehicleLicenseOcrROByOcr(params), new HttpResultSubscriber<CarInfoByVinCodeBean>(true, contextTag) {
            @Override
            public void onErrorCode(Integer errorCode, String msg, CarInfoByVinCodeBean data) {
                // Runs the subscriber's default error handling before the view closes the screen
                // with the failure result.
                super.onErrorCode(errorCode, msg, data);
                getView().getVehicleLicenseOcrROByOcrFail(errorCode, msg);
            }

            @Override
            public void onSuccess(CarInfoByVinCodeBean carInfoByVinCodeBean, String s) {
                getView().getVehicleLicenseOcrROByOcrSuccess(carInfoByVinCodeBean);
            }
        });
    }
}
