package api;

import com.galnovex.tmyc.car.bean.CarTypeGroupBeanNew;
import com.galnovex.tmyc.car.bean.VinCodeBean;
import com.evlerel.common.api.HttpResult;
import com.evlerel.common.data.UserProdCarBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 获取用户车辆信息列表
 */
public interface UserCarApi {

    /**
     * b端登录
     */
    @FormUrlEncoded
    @POST("superapi/shprod/loginFacade/bAppLogin")
    Observable<HttpResult<Object>> loginBApp(@FieldMap Map<String, Object> params);

    /**
     * 获取我的车辆信息列表
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserCarFacade/queryMyCarList")
    Observable<HttpResult<Object>> queryMyCarList(@FieldMap Map<String, Object> params);

    /**
     * 编辑我的爱车
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserCarFacade/editMyLoveCar")
    Observable<HttpResult<UserProdCarBean>> editMyLoveCar(@FieldMap Map<String, Object> params);

    /**
     * 获取品牌childen
     */
    @FormUrlEncoded
    @POST("superapi/datacenter/vehicletype/getVehicleTypeChildren")
    Observable<HttpResult<List<CarTypeGroupBeanNew>>> getVehicleTypeChildren(@FieldMap Map<String, Object> params);

    /**
     * 通过vin码获取ConfigCodes
     */
    @FormUrlEncoded
    @POST("superapi/datacenter/vehicletype/getVehicleTypeConfigurations")
    Observable<HttpResult<List<VinCodeBean>>> getVehicleTypeConfigurations(@FieldMap Map<String, Object> params);

    /**
     * 绑定新的爱车车型
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserCarFacade/bindMyLoveCar")
    Observable<HttpResult<Long>> bindMyLoveCar(@FieldMap Map<String, Object> params);

    /**
     * 获取车辆品牌列表
     */
    @FormUrlEncoded
    @POST("superapi/datacenter/vehicletype/getTopBrands")
    Observable<HttpResult<List<CarTypeGroupBeanNew>>> getTopBrands(@FieldMap Map<String, Object> params);
}
