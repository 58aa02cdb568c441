/*
 * Retrofit declaration of the update check: a form-encoded POST that sends each map entry as one
 * field and returns an Observable of HttpResult wrapping UpdateInfoRO.
 */
package com.evlerel.common.response;

import com.evlerel.common.api.HttpResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface UpdateRetrofitApi {

    @FormUrlEncoded
    @POST("superapi/cashcow/app/check/update")
    Observable<HttpResult<UpdateInfoRO>> checkupdate(@FieldMap Map<String, Object> params);
}
