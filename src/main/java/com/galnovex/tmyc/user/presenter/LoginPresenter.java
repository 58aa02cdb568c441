/*
 * Runs the login screen's network calls: sending an SMS code, logging in by code, logging in by
 * phone auth, getting Alipay auth info, logging in by Alipay, and syncing the default car. Two
 * Retrofit services, one for login endpoints and one for car endpoints, are created once in the
 * constructor from the shared RetrofitHelper instance. Each method builds a fresh parameter map,
 * issues one request, and registers it with addSubscription together with a subscriber. Results
 * reach the view through those subscribers rather than through return values.
 */
package com.galnovex.tmyc.user.presenter;

import util.MapUtil;

import android.app.Activity;
import android.content.Context;

import com.galnovex.tmyc.user.bean.H5VerfiyBean;
import com.evlerel.common.alipay.util.AlipayUtils;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

import java.util.Map;

import login.LoginApi;

import contract.LoginContract;

import callbacks.LoginSubscriber;
import callbacks.UserInfoSubscriber;
import callbacks.AlipayAuthSubscriber;
import callbacks.LoginWithSessionSubscriber;
import callbacks.LoginVerifySubscriber;
import callbacks.SyncMyCarSubscriber;

import car.CarApi;

/**
 * 登录
 */
public class LoginPresenter extends BasePresenter<LoginContract.LoginView> {

    public LoginApi loginApi;
    public CarApi userApi;

    public LoginPresenter() {
        loginApi = RetrofitHelper.getInstance().getServer(LoginApi.class);
        userApi = RetrofitHelper.getInstance().getServer(CarApi.class);
    }

    public void sendLoginSms(Activity context, String phone, H5VerfiyBean h5VerfiyBean) {
        Map<String, Object> params = MapUtil.newMap();
        params.put("phone", phone);
        // Type 3 is used here. PhoneRegisterPresenter sends 1 and ModifyMobileNumberPresernter
        // sends 4 to the same sendSmsCode endpoint, so this value tells the flows apart.
        int type = 3;
        params.put("type", type);

        // The four verification fields are added only when a verification bean is given. With
        // null, the request carries only phone and type.
        if (h5VerfiyBean != null) {
            params.put("sessionId", h5VerfiyBean.getSessionId());
            params.put("sig", h5VerfiyBean.getSig());
            params.put("token", h5VerfiyBean.getToken());
            params.put("scene", h5VerfiyBean.getScene());
        }

        addSubscription(loginApi.sendSmsCode(params), new LoginSubscriber(LoginPresenter.this, true, context));
    }


    public void loginWithCode(Activity context, String poiId) {
        Map<String, Object> params = MapUtil.newMap();
        // The poiId argument is sent under the key code and is also handed to
        // LoginVerifySubscriber along with the response.
        params.put("code", poiId);
        params.put("appKey", "YOUR_APP_KEY");
        addSubscription(loginApi.loginByCode(params), new LoginVerifySubscriber(LoginPresenter.this, true, context, poiId));
    }


    public void loginByPhoneAuth(Activity context, String token, String process) {
        Map<String, Object> params = MapUtil.newMap();
        // The token argument is sent under the key phone, and process is sent under authCode.
        params.put("phone", token);
        params.put("authCode", process);
        addSubscription(loginApi.loginByPhone(params), new UserInfoSubscriber(LoginPresenter.this, true, context));
    }

    public void fetchAlipayAuthInfo(Activity context) {

        Map<String, Object> params = MapUtil.newMap();
        params.put("pid", "YOUR_ALIPAY_PID");
        params.put("appId", "YOUR_ALIPAY_APP_ID");
        params.put("targetId", AlipayUtils.TARGET_ID);
        addSubscription(loginApi.getAlipayAuthInfo(params), new AlipayAuthSubscriber(LoginPresenter.this, true, context));
    }

    public void loginByAlipay(Activity context, String poiId) {
        Map<String, Object> params = MapUtil.newMap();
        // As in loginWithCode, the same value is both the request's code field and an argument to
        // LoginWithSessionSubscriber.
        params.put("code", poiId);
        params.put("appKey", "YOUR_ALIPAY_APP_ID");
        addSubscription(loginApi.loginByAlipay(params), new LoginWithSessionSubscriber(LoginPresenter.this, true, context, poiId));
    }

    public void uploadDefaultCar(Context context, UserInfoBean data) {
        // The request body comes from UserManager's current default car, not from data. data is
        // only forwarded to SyncMyCarSubscriber.
        addSubscription(userApi.syncDefaultCar(ObjectUtil.obj2HashMapForApi(UserManager.getInstance().getDefaultCar())),
                new SyncMyCarSubscriber(LoginPresenter.this, true, context, data));
    }
}
