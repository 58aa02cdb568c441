/*
 * Loads the contact list for the selection screen and sends address-removal requests. Both use one
 * UserAddressApi instance created in the constructor, and each call is registered with
 * addSubscription.
 */
package com.galnovex.tmyc.user.presenter;

import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;

import api.UserAddressApi;

import java.util.HashMap;
import java.util.Map;

import contract.SelectContactContract;

import callbacks.SelectContactSubscriber;
import callbacks.SelectContactDeleteSubscriber;

/**
 * 选择联系人
 */
public class SelectContactPresernter extends BasePresenter<SelectContactContract.SelectContactView> {
    public UserAddressApi contactApi;

    public SelectContactPresernter() {
        super();
        contactApi = RetrofitHelper.getInstance().getServer(UserAddressApi.class);
    }

    /**
     * 获取联系人
     */
    public void loadContacts() {
        // An empty map is sent, so the request carries no filter or paging fields.
        HashMap<String, Object> params = new HashMap<>();
        addSubscription(contactApi.getAddressList(params), new SelectContactSubscriber(this, true, context));
    }

    public void chooseContact(Map<String,Object> params) {
        // The request uses the deleteAddress endpoint with the caller's params unchanged. The
        // reply is handled by SelectContactDeleteSubscriber.
        addSubscription(contactApi.deleteAddress(params), new SelectContactDeleteSubscriber(this, true, context));
    }
}
