/*
 * Holds one MessageApi client, created through RetrofitHelper along with the presenter. It makes
 * no requests itself.
 */
package com.galnovex.tmyc.main.presenter;

import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;

import api.MessageApi;

import contract.MessageContract;

public class MessagePresenter extends BasePresenter<MessageContract.MessageView> {

    public MessageApi messageService = RetrofitHelper.getInstance().getServer(MessageApi.class);
}
