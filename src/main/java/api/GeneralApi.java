/*
 * Declares a generic form-POST to any path the caller gives, plus calls that fetch the server time
 * and the district for a location.
 */
package api;

import com.evlerel.common.api.HttpResult;
import com.evlerel.common.utils.LocationUtil;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.Observable;

public interface GeneralApi {
    /**
     * With encoded = true the url string is inserted verbatim, so a value such as a/b keeps its
     * slash instead of becoming a%2Fb.
     */
    @POST("{url}")
    @FormUrlEncoded
    Observable<HttpResult<Object>> postToUrl(@Path(value = "url", encoded = true) String url, @FieldMap Map<String, String> map);

    /**
     * 获取系统时间
     */
    @POST("/superapi/ps/getSystemTimestamp")
    @FormUrlEncoded
    Observable<HttpResult<Long>> getSystemTimestamp(@FieldMap Map<String, Object> params);

    /**
     * 获取定位的区域
     */
    @POST("/superapi/userprod/user/getDistrictByLocation")
    @FormUrlEncoded
    Observable<HttpResult<LocationUtil.City>> getDistrictByLocation(@FieldMap Map<String, Object> params);

}
