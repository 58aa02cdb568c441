/*
 * Declares Retrofit form-POST calls for coupons: listing them, drawing a store coupon, querying
 * platform and store coupons by status, and fetching an activity template. Each method turns its
 * map into URL-encoded form fields and emits an HttpResult. The paths start with a slash, so they
 * resolve from the host root rather than below any path in the base URL.
 */
package api;

import com.galnovex.tmyc.coupon.data.bean.ActivityTemplateRO;
import com.galnovex.tmyc.coupon.data.bean.StoreUserCouponRO;
import com.galnovex.tmyc.coupon.data.bean.UserCouponRO;
import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.evlerel.common.api.HttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface CouponApi {

    /**
     * This call goes to couponFacade and yields CouponRo items, while the calls below go to
     * appCouponFacade. Of those, getCouponCount yields a list of StoreUserCouponRO rather than a
     * single count.
     */
    @FormUrlEncoded
    @POST("/superapi/canary/couponFacade/queryCoupons")
    Observable<HttpResult<List<CouponRo>>> queryCoupons(@FieldMap Map<String, Object> map);

    /**
     * 店铺领取优惠券
     */
    @FormUrlEncoded
    @POST("/superapi/canary/appCouponFacade/drawStoreCoupon")
    Observable<HttpResult<DrawCouponResultRO>> drawStoreCoupon(@FieldMap Map<String, Object> params);

    /**
     * 用户的平台优惠券（按状态）
     */
    @FormUrlEncoded
    @POST("/superapi/canary/appCouponFacade/getCouponsByStatus")
    Observable<HttpResult<List<UserCouponRO>>> getCouponsByStatus(@FieldMap Map<String, Object> params);

    /**
     * 用户的门店优惠券（按状态）
     */
    @FormUrlEncoded
    @POST("/superapi/canary/appCouponFacade/getCouponCount")
    Observable<HttpResult<List<StoreUserCouponRO>>> getCouponCount(@FieldMap Map<String, Object> params);

    /**
     * 活动模板（首页新人礼包）
     */
    @FormUrlEncoded
    @POST("/superapi/canary/activityFacade/getActivityTemplate")
    Observable<HttpResult<ActivityTemplateRO>> getActivityTemplate(@FieldMap Map<String, Object> params);

    /**
     * 我的平台优惠券（按状态：1 可用，3 已失效）
     */
    @FormUrlEncoded
    @POST("/superapi/canary/appCouponFacade/queryUserCoupons")
    Observable<HttpResult<List<UserCouponRO>>> queryUserCoupons(@FieldMap Map<String, Object> params);

    /**
     * 我的门店优惠券（按状态）
     */
    @FormUrlEncoded
    @POST("/superapi/canary/appCouponFacade/queryStoreCoupons")
    Observable<HttpResult<List<StoreUserCouponRO>>> queryStoreCoupons(@FieldMap Map<String, Object> params);
}
