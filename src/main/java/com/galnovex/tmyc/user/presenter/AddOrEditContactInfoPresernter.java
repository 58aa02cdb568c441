/*
 * Drives the add or edit contact screen by turning each user action into one UserAddressApi
 * request. Each request goes to the base presenter's addSubscription, together with a subscriber
 * that receives the result. The service is obtained once in the constructor from the shared
 * RetrofitHelper instance, and every method depends on it being set. Add, edit, query and delete
 * forward the caller's parameter map, while the area-list method builds its own map.
 */
package com.galnovex.tmyc.user.presenter;

import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

import api.UserAddressApi;

import callbacks.AddContactSubscriber;
import callbacks.ContactDeleteSubscriber;
import callbacks.AreaAddressSubscriber;
import callbacks.EditContactSubscriber;
import callbacks.GroupedAreasSubscriber;

import java.util.HashMap;
import java.util.Map;

import contract.AddOrEditContactInfoContract;

/**
 * 添加或者修改
 */
public class AddOrEditContactInfoPresernter extends BasePresenter<AddOrEditContactInfoContract.AddContactView> {
    public UserAddressApi apiService;

    public AddOrEditContactInfoPresernter() {
        super();
        apiService = RetrofitHelper.getInstance().getServer(UserAddressApi.class);
    }

    /**
     * 添加联系人
     *
     * @param params 参数体
     */
    public void addContact(Map<String, Object> params) {
        // Unlike editContact, this method first converts the map with ObjectUtil.obj2HashMap
        // before sending it.
        addSubscription(apiService.insertAddress(ObjectUtil.obj2HashMap(params)), new AddContactSubscriber(this, true, context));
    }

    /**
     * 修改联系人
     *
     * @param params 参数体
     */
    public void editContact(Map<String, Object> params) {
        addSubscription(apiService.updateAddress(params), new EditContactSubscriber(this, true, context));
    }

    /**
     * 获取联系人信息
     */
    public void queryContactInfo(Map<String, Object> params) {
        addSubscription(apiService.queryAddress(params), new AreaAddressSubscriber(this, true, context));
    }

    /**
     * 删除联系人
     */
    public void deleteContact(Map<String, Object> params) {
        addSubscription(apiService.deleteAddress(params), new ContactDeleteSubscriber(this, true, context));
    }

    /**
     * 获取地区列表
     */

    public void syncContacts(String timestamp, int openType) {

        // Only the timestamp goes into the request. openType is handed to GroupedAreasSubscriber
        // instead and never reaches the server.
        Map<String,Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        // 获取地区信息列表
        addSubscription(apiService.getAllGroupedAreas(ObjectUtil.obj2HashMap(params)), new GroupedAreasSubscriber(this, true, context,openType));

    }
}
