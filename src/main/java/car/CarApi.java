/*
 * Retrofit endpoints for the user's cars and for car-based upkeep categories. Each call posts its
 * params map as form-encoded fields and returns an RxJava Observable of the HttpResult-wrapped
 * body; with Retrofit's RxJava adapter, the request is sent only when the Observable is
 * subscribed. Every path starts with a slash, so Retrofit resolves it against the host of the base
 * URL and drops any path part of that URL.
 */
package car;

import com.galnovex.tmyc.mycar.data.bean.SyncMyCarRO;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemCategorysBean;
import com.evlerel.common.api.HttpResult;
import com.evlerel.common.data.UserProdCarBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户车辆
 */
public interface CarApi {

    /**
     * 我的车辆列表
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/nczUserCarFacade/queryMyCarList")
    Observable<HttpResult<List<UserProdCarBean>>> queryMyCars(@FieldMap Map<String, Object> params);

    /**
     * 修改车辆（上路时间、里程等）
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/nczUserCarFacade/editMyLoveCar")
    Observable<HttpResult<UserProdCarBean>> editMyCar(@FieldMap Map<String, Object> params);

    /**
     * 按车查询某个商品子类别的安装位置及商品
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/upkeep/UpkeepFacade/queryCategory")
    Observable<HttpResult<UpkeepItemCategorysBean>> queryCategory(@FieldMap Map<String, Object> params);

    /**
     * Returns the same UpkeepItemCategorysBean result type as queryCategory, but is posted to the
     * ShopUpkeepFacade path instead of UpkeepFacade.
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/upkeep/ShopUpkeepFacade/queryCategory")
    Observable<HttpResult<UpkeepItemCategorysBean>> queryShopCategory(@FieldMap Map<String, Object> params);

    /**
     * 登录后同步未登录时选的默认车辆
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/nczUserCarFacade/syncDefaultCar")
    Observable<HttpResult<SyncMyCarRO>> syncDefaultCar(@FieldMap Map<String, Object> params);
    /**
     * 修改车辆（车牌、里程、上路日期、默认车辆…）
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/nczUserCarFacade/updateMyCar")
    Observable<HttpResult<UserProdCarBean>> updateMyCar(@FieldMap Map<String, Object> params);

    /**
     * 删除车辆
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/nczUserCarFacade/deleteMyCar")
    Observable<HttpResult<Boolean>> deleteMyCar(@FieldMap Map<String, Object> params);
}
