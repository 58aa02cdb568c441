package store;

import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.order.bean.coupon.SketchRo;
import com.galnovex.tmyc.store.data.bean.OrderReservationRO;
import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.galnovex.tmyc.store.data.bean.StoreInfoRO;
import com.evlerel.common.api.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 门店详情：基本信息、服务项目、优惠券、套餐卡、预约、施工说明、收藏
 */
public interface StoreApi {

    /**
     * 门店基本信息（距离按传入的经纬度计算）
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreFacade/queryStoreInfo")
    Observable<HttpResult<StoreInfoRO>> queryStoreInfo(@FieldMap Map<String, Object> params);

    /**
     * 门店的洗车、美容服务项目
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreFacade/queryStoreServices")
    Observable<HttpResult<StoreDetailServiceRO>> queryStoreServices(@FieldMap Map<String, Object> params);

    /**
     * 服务项目列表页的服务项目
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreFacade/queryServices")
    Observable<HttpResult<StoreDetailServiceRO>> queryServices(@FieldMap Map<String, Object> params);

    /**
     * 门店可领取的优惠券
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreFacade/queryCoupons")
    Observable<HttpResult<List<CouponRo>>> queryCoupons(@FieldMap Map<String, Object> params);

    /**
     * 门店的套餐卡
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreFacade/querySetMealCards")
    Observable<HttpResult<List<SketchRo>>> querySetMealCards(@FieldMap Map<String, Object> params);

    /**
     * 用户在该门店的预约
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreFacade/queryAppointments")
    Observable<HttpResult<OrderReservationRO>> queryAppointments(@FieldMap Map<String, Object> params);

    /**
     * 服务项目的施工说明
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreFacade/queryConstructionExplain")
    Observable<HttpResult<String>> queryConstructionExplain(@FieldMap Map<String, Object> params);

    /**
     * 收藏门店
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreFacade/addFavorite")
    Observable<HttpResult<Boolean>> addFavorite(@FieldMap Map<String, Object> params);

    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreFacade/cancelFavorite")
    Observable<HttpResult<Boolean>> cancelFavorite(@FieldMap Map<String, Object> params);
}
