package store;

import com.galnovex.tmyc.store.data.bean.ServiceCategoryRO;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.evlerel.common.api.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 门店与服务：门店列表、适用门店、服务类目、门店数量
 */
public interface ServiceApi {

    /**
     * 门店列表（按距离）
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreServiceFacade/queryStoreList")
    Observable<HttpResult<List<StoreRO>>> queryStoreList(@FieldMap Map<String, Object> params);

    /**
     * 适用门店 / 收藏的门店
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreServiceFacade/queryApplyList")
    Observable<HttpResult<List<StoreRO>>> queryApplyList(@FieldMap Map<String, Object> params);

    /**
     * 服务类目
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreServiceFacade/queryServiceCategories")
    Observable<HttpResult<List<ServiceCategoryRO>>> queryServiceCategories(@FieldMap Map<String, Object> params);

    /**
     * 城市已开业门店数量
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/store/StoreServiceFacade/queryStoreCount")
    Observable<HttpResult<Long>> queryStoreCount(@FieldMap Map<String, Object> params);
}
