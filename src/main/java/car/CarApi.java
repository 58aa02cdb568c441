package car;

import com.galnovex.tmyc.mycar.data.bean.SyncMyCarRO;
import com.evlerel.common.api.HttpResult;
import com.evlerel.common.data.UserProdCarBean;

import java.util.List;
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

    /**
     * 我的车辆列表
     */
    @FormUrlEncoded
    @POST("/superapi/userprod/nczUserCarFacade/queryMyCarList")
    Observable<HttpResult<List<UserProdCarBean>>> queryMyCars(@FieldMap Map<String, Object> params);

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
