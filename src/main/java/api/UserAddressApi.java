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

import network.ApiCall;

/**
 * Paths are relative to the base URL. getAllGroupedAreas and getAllGroupedAreasForScan hit the
 * same endpoint but parse the response into different types, AllGroupedAreasBean and GroupedArea,
 * so a change in the response shape affects both. logout and updateUserInfo use a different
 * service prefix than the address calls.
 */
public interface UserAddressApi {

    /**
     * 查询地址列表
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserAddressFacade/getAddressList")
    ApiCall<HttpResult<List<UserProdAddressRoBean>>> getAddressList(@FieldMap Map<String,Object> params);

    /**
     * 查询单条地址
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserAddressFacade/query")
    ApiCall<HttpResult<UserProdAddressRoBean>> queryAddress(@FieldMap Map<String,Object> params);

    /**
     * 查询地区树
     */
    @FormUrlEncoded
    @POST("superapi/datacenter/area/getAllGroupedAreas")
    ApiCall<HttpResult<AllGroupedAreasBean>> getAllGroupedAreas(@FieldMap Map<String,Object> params);

    /**
     * 安全退出
     */
    @FormUrlEncoded
    @POST("superapi/tmallyc/logout")
    ApiCall<HttpResult<Boolean>> logout(@FieldMap Map<String,Object> params);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("superapi/tmallyc/updateUserInfo")
    ApiCall<HttpResult<Boolean>> updateUserInfo(@FieldMap Map<String,Object> params);

    /**
     * 新增地址
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserAddressFacade/insert")
    ApiCall<HttpResult<Object>> insertAddress(@FieldMap Map<String,Object> params);

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserAddressFacade/update")
    ApiCall<HttpResult<Object>> updateAddress(@FieldMap Map<String,Object> params);

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("superapi/userprod/nczUserAddressFacade/delete")
    ApiCall<HttpResult<Object>> deleteAddress(@FieldMap Map<String,Object> params);

    /**
     * 查询店铺售后客服电话
     */
    @FormUrlEncoded
    @POST("superapi/tmallyc/alipay/store/StoreFacade/getAfterKfTel")
    ApiCall<HttpResult<String>> getAfterKfTel(@FieldMap Map<String,Object> params);

    /**
     * 扫码需要的地区树
     */
    @FormUrlEncoded
    @POST("superapi/datacenter/area/getAllGroupedAreas")
    ApiCall<HttpResult<GroupedArea>> getAllGroupedAreasForScan(@FieldMap Map<String,Object> params);
}
