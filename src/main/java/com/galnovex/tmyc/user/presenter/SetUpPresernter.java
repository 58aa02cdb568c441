/*
 * Backs the settings screen with three calls on one UserAddressApi instance: updating user info,
 * logging out, and fetching getAfterKfTel data. Each call is registered through addSubscription
 * with its own subscriber.
 */
package com.galnovex.tmyc.user.presenter;

import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;

import api.UserAddressApi;

import java.util.Map;

import contract.SetUpContract;

import callbacks.SetUpSubscriber;
import callbacks.SetUpNoticeSubscriber;
import callbacks.SetUpSwitchSubscriber;

public class SetUpPresernter extends BasePresenter<SetUpContract.SetUpView> {
    public UserAddressApi settingsApi;

    public SetUpPresernter() {
        super();
        settingsApi = RetrofitHelper.getInstance().getServer(UserAddressApi.class);
    }

    public void loadSettings(Map<String, Object> map,int flag) {
        // Despite the method name, this calls updateUserInfo. flag is not sent to the server; it
        // goes only to SetUpSubscriber.
        addSubscription(settingsApi.updateUserInfo(map), new SetUpSubscriber(this, true, context,flag));
    }

    public void saveSettings(Map<String, Object> params) {
        // This method calls the logout endpoint with the caller's params, and
        // SetUpSwitchSubscriber handles the reply.
        addSubscription(settingsApi.logout(params), new SetUpSwitchSubscriber(this, true, context));
    }

    public void checkSettings(Map<String,Object> params) {
        addSubscription(settingsApi.getAfterKfTel(params),new SetUpNoticeSubscriber(this, true, context));
    }

}
