/*
 * Declares Retrofit form-POST calls for city lists. Each method sends its map as URL-encoded form
 * fields and emits the server's HttpResult wrapping a list of AreaBean.
 */
package api;

import com.galnovex.tmyc.location.bean.AreaBean;
import com.evlerel.common.api.HttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 城市列表
 */
public interface AreaApi {

    @FormUrlEncoded
    @POST("/superapi/datacenter/area/findCity")
    Observable<HttpResult<List<AreaBean>>> findCity(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/superapi/datacenter/area/getHotCitys")
    Observable<HttpResult<List<AreaBean>>> getHotCitys(@FieldMap Map<String, Object> params);
}
