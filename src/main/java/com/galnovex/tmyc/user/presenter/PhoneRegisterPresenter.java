/*
 * Presents the phone registration flow: sending a registration SMS code, submitting the
 * registration, querying the account, and syncing the default car. It implements
 * PhoneRegisterContract.Presenter. It holds a login service and a car service, both created in the
 * constructor from RetrofitHelper. Each call is registered through addSubscription with its own
 * subscriber, which receives the response.
 */
package com.galnovex.tmyc.user.presenter;

import util.MapUtil;

import android.app.Activity;

import com.galnovex.tmyc.user.bean.H5VerfiyBean;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

import java.util.Map;

import login.LoginApi;

import contract.PhoneRegisterContract;

import callbacks.PhoneRegisterSubscriber;
import callbacks.PhoneRegisterUserSubscriber;
import callbacks.PhoneRegisterUserInfoSubscriber;
import callbacks.PhoneRegisterCarSubscriber;

import car.CarApi;

/**
 * 注册
 */
public class PhoneRegisterPresenter extends BasePresenter<PhoneRegisterContract.PhoneRegisterView> implements PhoneRegisterContract.Presenter {

    public LoginApi loginApi;
    public CarApi userApi;

    public PhoneRegisterPresenter() {
        loginApi = RetrofitHelper.getInstance().getServer(LoginApi.class);
        userApi = RetrofitHelper.getInstance().getServer(CarApi.class);
    }


    public void sendRegisterSms(String phone, H5VerfiyBean h5VerfiyBean) {
        Map<String, Object> params = MapUtil.newMap();
        params.put("phone", phone);
        // Type 1 on the shared sendSmsCode endpoint. Verification fields follow only when a bean
        // is supplied.
        int type = 1;
        params.put("type", type);

        if (h5VerfiyBean != null) {
            params.put("sessionId", h5VerfiyBean.getSessionId());
            params.put("sig", h5VerfiyBean.getSig());
            params.put("token", h5VerfiyBean.getToken());
            params.put("scene", h5VerfiyBean.getScene());
        }

        // Unlike the other calls, PhoneRegisterSubscriber gets only the presenter, with no flag or
        // activity.
        addSubscription(loginApi.sendSmsCode(params), new PhoneRegisterSubscriber(this));
    }


    public void submitRegister(Activity motorcadeMainActivity, Map<String, Object> params) {
        // Params are passed through unchanged, so the caller builds the full registration body.
        addSubscription(loginApi.register(params), new PhoneRegisterUserSubscriber(this, true, motorcadeMainActivity));

    }

    public void queryAccount(Activity motorcadeMainActivity, Map<String, Object> params) {
        addSubscription(loginApi.queryAccount(params), new PhoneRegisterUserInfoSubscriber(this, true, motorcadeMainActivity));
    }

    public void uploadDefaultCar(Activity motorcadeMainActivity, UserInfoBean data) {
        // The body is UserManager's default car converted by obj2HashMapForApi. data only travels
        // to PhoneRegisterCarSubscriber.
        addSubscription(userApi.syncDefaultCar(ObjectUtil.obj2HashMapForApi(UserManager.getInstance().getDefaultCar())),
                new PhoneRegisterCarSubscriber(this, true, motorcadeMainActivity, data));
    }
}
