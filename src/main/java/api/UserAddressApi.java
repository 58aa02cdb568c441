/*
 * Declares form-POST calls for user addresses (list, single query, insert, update, delete), for
 * area trees, for logout and user-info updates, and for a store's after-sales phone number.
 * Callers pass a field map that Retrofit encodes as form fields. Each call emits an HttpResult,
 * and its payload type decides how the body is parsed.
 */
package api;

import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.galnovex.tmyc.user.data.bean.AllGroupedAreasBean;
import com.evlerel.common.api.HttpResult;
import com.evlerel.common.scan.bean.GroupedArea;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * getAllGroupedAreas and getAllGroupedAreasForScan post to the same path and differ only in result
 * type, so the same response is parsed as either AllGroupedAreasBean or GroupedArea. Insert,
 * update and delete leave their payload as Object. None of these paths has a leading slash, so
 * each resolves below the base URL's path.
 */
public interface UserAddressApi {

    /**
     * 查询地址列表
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserAddressFacade/getAddressList")
    Observable<HttpResult<List<UserProdAddressRoBean>>> getAddressList(@FieldMap Map<String,Object> params);

    /**
     * 查询单条地址
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserAddressFacade/query")
    Observable<HttpResult<UserProdAddressRoBean>> queryAddress(@FieldMap Map<String,Object> params);

    /**
     * 查询地区树
     */
    @FormUrlEncoded
    @POST("superapi/datacenter/area/getAllGroupedAreas")
    Observable<HttpResult<AllGroupedAreasBean>> getAllGroupedAreas(@FieldMap Map<String,Object> params);

    /**
     * 安全退出
     */
    @FormUrlEncoded
    @POST("superapi/tmallyc/logout")
    Observable<HttpResult<Boolean>> logout(@FieldMap Map<String,Object> params);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("superapi/tmallyc/updateUserInfo")
    Observable<HttpResult<Boolean>> updateUserInfo(@FieldMap Map<String,Object> params);

    /**
     * 新增地址
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserAddressFacade/insert")
    Observable<HttpResult<Object>> insertAddress(@FieldMap Map<String,Object> params);

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserAddressFacade/update")
    Observable<HttpResult<Object>> updateAddress(@FieldMap Map<String,Object> params);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserAddressFacade/delete")
    Observable<HttpResult<Object>> deleteAddress(@FieldMap Map<String,Object> params);

    /**
     * 查询店铺售后客服电话
     */
    @FormUrlEncoded
    @POST("superapi/tmallyc/alipay/store/StoreFacade/getAfterKfTel")
    Observable<HttpResult<String>> getAfterKfTel(@FieldMap Map<String,Object> params);

    /**
     * 扫码需要的地区树
     */
    @FormUrlEncoded
    @POST("superapi/datacenter/area/getAllGroupedAreas")
    Observable<HttpResult<GroupedArea>> getAllGroupedAreasForScan(@FieldMap Map<String,Object> params);
}
