/*
 * Declares form-POST calls for videos: the latest maintenance broadcast with its products, the
 * videos under one product, replay URLs, and marking a live stream finished. The first two go to
 * appVideoFacade and the last two to a separate viworkshop service.
 */
package api;

import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.evlerel.common.api.HttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * The items of liveVideoList use the nested LiveBroadCastRO.VideoRO type.
 */
public interface VideoApi {

    /**
     * 获取轮播视频的产品列表
     */
    @POST("/superapi/canary/appVideoFacade/lastMaintain")
    @FormUrlEncoded
    Observable<HttpResult<LiveBroadCastRO>> lastMaintain(@FieldMap Map<String, Object> map);

    /**
     * 获取此产品下的视频
     */
    @POST("/superapi/canary/appVideoFacade/liveVideoList")
    @FormUrlEncoded
    Observable<HttpResult<List<LiveBroadCastRO.VideoRO>>> liveVideoList(@FieldMap Map<String, Object> map);

    /**
     * 获取回播视频
     */
    @POST("/superapi/viworkshop/app/rec/urls")
    @FormUrlEncoded
    Observable<HttpResult<String>> getRecUrls(@FieldMap Map<String, Object> params);

    /**
     * 直播结束
     */
    @POST("/superapi/viworkshop/app/live/finished")
    @FormUrlEncoded
    Observable<HttpResult<Boolean>> finishLive(@FieldMap Map<String, Object> params);
}
