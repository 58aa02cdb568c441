/*
 * Sends video requests through the VideoApi instance that RetrofitHelper supplies, with the video
 * id placed in a parameter map. Each call is registered with addSubscription, and a subscriber
 * built around this presenter receives the response. requestVideoUrl uses a text subscriber and
 * requestVideoInfo uses a boolean subscriber.
 */
package com.galnovex.tmyc.player.presenter;

import contract.PlayContract;

import app.player.subscriber.PlayerBooleanSubscriber;
import app.player.subscriber.PlayerTextSubscriber;

import api.VideoApi;

import com.blankj.utilcode.util.LogUtils;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

import java.util.HashMap;
import java.util.Map;

public class PlayerPresenter extends BasePresenter<PlayContract.PlayView> {
    public VideoApi api = RetrofitHelper.getInstance().getServer(VideoApi.class);

    public void requestVideoUrl(Long videoId, Long startTime) {
        LogUtils.e("视频  请求的开始时间 startTime= " + startTime);
        Map map = new HashMap();
        map.put("id", videoId);
        // startTime goes into the request only when it is positive. A null or 0 value sends the id
        // alone.
        if (startTime != null && startTime > 0) {
            map.put("startTime", startTime);
        }
        addSubscription(api.getRecUrls(ObjectUtil.obj2HashMapForApi(map)), new PlayerTextSubscriber(this, true, context));
    }

    public void requestVideoInfo(Long videoId) {
        Map map = new HashMap();
        map.put("id", videoId);
        // Despite the method name, this calls the finishLive endpoint, and a
        // PlayerBooleanSubscriber receives the result.
        addSubscription(api.finishLive(ObjectUtil.obj2HashMapForApi(map)), new PlayerBooleanSubscriber(this));
    }
}
