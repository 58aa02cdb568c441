/*
 * Runs the update check and routes its result. The constructor gets a Retrofit proxy of
 * UpdateRetrofitApi from the RetrofitHelper singleton. checkupdate posts the given form parameters
 * through addSubscription. On success it hands the reply, context, force flag and callback to this
 * presenter's own UpdateUtil. On failure it hands UpdateUtil the error message.
 */
package com.evlerel.common.response;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.UpdateUtil;

import java.util.Map;

public class UpdatePresernter extends BasePresenter<UpdateContract.UpdateView> {
    /**
     * Both outcomes go to this instance. Neither branch below calls the attached UpdateView.
     */
    public UpdateUtil updateUtil = new UpdateUtil();

    public UpdateRetrofitApi mUpdateModel;
    public UpdatePresernter() {
        mUpdateModel = RetrofitHelper.getInstance().getServer(UpdateRetrofitApi.class);
    }

    public void checkupdate(Map<String, Object> param, Context context, boolean isGreenForce, UpdateUtil.CallBack callBack){

        addSubscription(mUpdateModel.checkupdate(param), new HttpResultSubscriber<UpdateInfoRO>(true,context) {
            @Override
            public void onError(Throwable e) {
                // Runs the subscriber's base error handling before forwarding. e.getMessage() may
                // be null, and that null is passed on as is.
                super.onError(e);
                updateUtil.fail(e.getMessage());
            }

            @Override
            public void onSuccess(UpdateInfoRO updateInfoRO, String errorMsg) {
                updateUtil.checkupdate(updateInfoRO, context, isGreenForce, callBack);
            }
        });
    }
}
