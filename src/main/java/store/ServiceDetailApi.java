/*
 * Retrofit declaration of one form-encoded POST: the params map is sent as form fields, and the
 * reply arrives as an Observable of HttpResult wrapping StorePhotoInfo.
 */
package store;

import com.galnovex.tmyc.store.data.bean.StorePhotoInfo;
import com.evlerel.common.api.HttpResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 门店服务详情：门店照片（按类型分组）
 */
public interface ServiceDetailApi {

    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreFacade/queryServiceDetail")
    Observable<HttpResult<StorePhotoInfo>> queryServiceDetail(@FieldMap Map<String, Object> params);
}
