package order.actions;

import com.galnovex.tmyc.order.bean.ReserveData;
import com.galnovex.tmyc.order.bean.ReserveResult;
import com.galnovex.tmyc.order.bean.ReserveTimeBean;
import com.evlerel.common.api.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 预约服务
 */
public interface ReserveApi {

    /**
     * 订单的预约信息：门店、服务、可预约日期及已有预约
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/reserve/ReserveFacade/queryReserveInfo")
    Observable<HttpResult<ReserveData>> queryReserveInfo(@FieldMap Map<String, Object> params);

    /**
     * 某天的可预约时段
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/reserve/ReserveFacade/queryTimeSlices")
    Observable<HttpResult<List<ReserveTimeBean>>> queryTimeSlices(@FieldMap Map<String, Object> params);

    /**
     * 预约或修改预约
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/reserve/ReserveFacade/reserve")
    Observable<HttpResult<ReserveResult>> reserve(@FieldMap Map<String, Object> params);
}
