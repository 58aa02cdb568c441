/*
 * Handles the change-mobile-number flow with one login-service instance built in the constructor.
 * One method sends an SMS code for the new number, and the other submits the change. Both register
 * their request through addSubscription with a subscriber that handles the response.
 */
package com.galnovex.tmyc.user.presenter;

import util.MapUtil;

import android.app.Activity;

import com.galnovex.tmyc.user.bean.H5VerfiyBean;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;

import java.util.Map;

import login.LoginApi;

import contract.ModifyMobileNumberContract;

import callbacks.ModifyMobileSubscriber;
import callbacks.ModifyMobileCodeSubscriber;

/**
 * 修改手机号码
 */
public class ModifyMobileNumberPresernter extends BasePresenter<ModifyMobileNumberContract.ModifyMobileNumberView> {

    public LoginApi modifyApi;

    public ModifyMobileNumberPresernter() {
        modifyApi = RetrofitHelper.getInstance().getServer(LoginApi.class);
    }

    public void modifyMobileNumber(Activity context, Map<String,Object> param, String phone) {
        // The phone string is not added to param; it only goes to ModifyMobileSubscriber. The
        // caller must therefore have placed every request field in param already.
        addSubscription(modifyApi.modifyMobile(param), new ModifyMobileSubscriber(this, true, context, phone));
    }


    public void sendModifyMobileSms(Activity context, String phone, H5VerfiyBean h5VerfiyBean) {
        Map<String, Object> params = MapUtil.newMap();
        params.put("phone", phone);
        // Type 4 on the shared sendSmsCode endpoint. The verification fields below are added only
        // when a bean is supplied.
        int type = 4;
        params.put("type", type);

        if (h5VerfiyBean != null) {
            params.put("sessionId", h5VerfiyBean.getSessionId());
            params.put("sig", h5VerfiyBean.getSig());
            params.put("token", h5VerfiyBean.getToken());
            params.put("scene", h5VerfiyBean.getScene());
        }

        addSubscription(modifyApi.sendSmsCode(params), new ModifyMobileCodeSubscriber(this, true, context));
    }

}
