package car;

import com.galnovex.tmyc.mycar.data.bean.SyncMyCarRO;
import com.evlerel.common.api.HttpResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 我的车辆
 */
public interface CarApi {

    /**
     * 登录后同步未登录时选的默认车辆
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/nczUserCarFacade/syncDefaultCar")
    Observable<HttpResult<SyncMyCarRO>> syncDefaultCar(@FieldMap Map<String, Object> params);
}
