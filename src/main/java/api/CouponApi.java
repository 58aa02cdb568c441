package api;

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
     * Retrofit rejects a null key or value in a field map, so callers must leave out absent
     * parameters.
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
}
