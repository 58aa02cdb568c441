package com.evlerel.common.scan;

import com.evlerel.common.api.HttpResult;
import com.evlerel.common.scan.bean.CarInfoByVinCodeBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * vin
 *
 */
public interface VinRetrofitApi {

    /**
     * 上传vin图片获得车辆信息
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/alipay/car/CarCategoryFacade/getVehicleLicenseOcrROByOcr")
    Observable<HttpResult<CarInfoByVinCodeBean>> getVehicleLicenseOcrROByOcr(@FieldMap Map<String, Object> params);
}
