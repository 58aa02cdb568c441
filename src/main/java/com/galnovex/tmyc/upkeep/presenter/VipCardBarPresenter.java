/*
 * Requests the member card text template for a channel, and for a store when one is given, and
 * passes the response to VipCardSubscriber.
 */
package com.galnovex.tmyc.upkeep.presenter;

import util.MapUtil;

import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;

import contract.VipCardContract;

import api.MemberCardApi;

import subscriber.VipCardSubscriber;

import java.util.Map;

public class VipCardBarPresenter extends BasePresenter<VipCardContract.VipCardView> {

    public MemberCardApi vipServer = RetrofitHelper.getInstance().getServer(MemberCardApi.class);

    public void queryVipCard(Integer channelType, Long storeId){
        Map<String,Object> map = MapUtil.newHashMap();
        map.put("reqChannel",channelType);
        // A null store id is left out of the map rather than sent as null.
        if(storeId != null){
            map.put("storeId",storeId);
        }
        addSubscription(vipServer.getMemberCardTxtTemplate(map),new VipCardSubscriber(this));
    }

}
