/*
 * Declares Retrofit endpoints for the home and personal pages. Each method sends a form-encoded
 * POST whose fields come from the given map, and returns an RxJava Observable of the shared
 * HttpResult wrapper around the typed payload. No request is sent until the Observable is
 * subscribed. Because every path starts with a slash, Retrofit resolves it against the host of the
 * base URL and drops any path on that URL.
 */
package app.constants;

import com.galnovex.tmyc.home.data.bean.AladdinRO;
import com.galnovex.tmyc.home.data.bean.ArticleRO;
import com.galnovex.tmyc.home.data.bean.CarOwnerCountRO;
import com.galnovex.tmyc.home.data.bean.GuideBean;
import com.galnovex.tmyc.home.data.bean.IconManagerRO;
import com.galnovex.tmyc.home.data.bean.Items2ExpireRo;
import com.galnovex.tmyc.home.data.bean.UpkeepRecommendByMileageRO;
import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.user.bean.AppMemberCardRo;
import com.galnovex.tmyc.user.bean.OrderReservationRo;
import com.evlerel.common.api.HttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface HomeApi {



     /**
      * Retrofit rejects a null map, or one with null keys or values, when the call is made; each
      * value is turned into a string before it is sent.
      */
     @POST("/superapi/nczupkeep/queryActivatedUpkeepAladdin")
     @FormUrlEncoded
     Observable<HttpResult<AladdinRO>> queryActivatedAladdin(@FieldMap Map<String, Object> args);



     /**
      * The list endpoints wrap their payload in a List; the single-object endpoints return one
      * item.
      */
     @POST("/superapi/nczupkeep/ArticleFacade/getArticlePageList")
     @FormUrlEncoded
     Observable<HttpResult<List<ArticleRO>>> getArticlePageList(@FieldMap Map<String, Object> args);



     @POST("/superapi/nczupkeep/queryIcon")
     @FormUrlEncoded
     Observable<HttpResult<List<IconManagerRO>>> queryIcons(@FieldMap Map<String, Object> args);



     @POST("/superapi/tmallyc/app/upkeep/UpkeepFacade/queryUpkeepTypeListIndex")
     @FormUrlEncoded
     Observable<HttpResult<UpkeepRecommendByMileageRO>> queryUpkeepTypeListIndex(@FieldMap Map<String, Object> args);


     @POST("/superapi/tmallyc/getCarOwnerCount")
     @FormUrlEncoded
     Observable<HttpResult<CarOwnerCountRO>> getCarOwnerCount(@FieldMap Map<String, Object> args);




     @POST("/superapi/nczupkeep/UpkeepGuessLikeFacade/listGuessYouLikeDataPage")
     @FormUrlEncoded
     Observable<HttpResult<List<GuideBean>>> listGuessYouLikeDataPage(@FieldMap Map<String, Object> args);



     @POST("/superapi/canary/appGlueFacade/queryItems2Expire")
     @FormUrlEncoded
     Observable<HttpResult<Items2ExpireRo>> queryItems2Expire(@FieldMap Map<String, Object> args);

     /**
      * 我的：即将过期的优惠券
      */
     @POST("/superapi/canary/appGlueFacade/getExpireCoupons")
     @FormUrlEncoded
     Observable<HttpResult<List<CouponRo>>> getExpireCoupons(@FieldMap Map<String, Object> args);

     /**
      * 我的：会员卡统计
      */
     @POST("/superapi/canary/appGlueFacade/getStatistics")
     @FormUrlEncoded
     Observable<HttpResult<AppMemberCardRo>> getStatistics(@FieldMap Map<String, Object> args);

     /**
      * 我的：正在服务的直播
      */
     @POST("/superapi/canary/appGlueFacade/getLiveStatus")
     @FormUrlEncoded
     Observable<HttpResult<LiveBroadCastRO>> getLiveStatus(@FieldMap Map<String, Object> args);

     /**
      * 我的：待预约的服务
      */
     @POST("/superapi/canary/appGlueFacade/getReservation")
     @FormUrlEncoded
     Observable<HttpResult<OrderReservationRo>> getBanners(@FieldMap Map<String, Object> args);

     /**
      * 我的：套餐卡
      */
     @POST("/superapi/canary/appGlueFacade/getSetMealCards")
     @FormUrlEncoded
     Observable<HttpResult<List<SetMealCardRO>>> getNoticeList(@FieldMap Map<String, Object> args);

}
