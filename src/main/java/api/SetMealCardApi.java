/*
 * Declares form-POST calls for set-meal cards: the user's card list, a card's detail, the user's
 * own card detail, and a purchasability check that returns PurchasableResultRO.
 */
package api;

import com.galnovex.tmyc.main.bean.mealcard.PurchasableResultRO;
import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.evlerel.common.api.HttpResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * These paths have no leading slash, so Retrofit resolves them under the base URL's path. With a
 * base path of /gw/, the list call posts to /gw/superapi/...; a leading slash would drop the /gw/
 * part.
 */
public interface SetMealCardApi {

    /**
     * 我的卡券列表
     */
    @FormUrlEncoded
    @POST("superapi/canary/appSetMealCardFacade/queryMySetMealCards")
    Observable<HttpResult<List<SetMealCardRO>>> queryMySetMealCards(@FieldMap Map<String,Object> params);

    /**
     * 查询卡券详情
     */
    @FormUrlEncoded
    @POST("superapi/canary/appSetMealCardFacade/querySetMealCardDetail")
    Observable<HttpResult<SetMealCardRO>> querySetMealCardDetail(@FieldMap Map<String, Object> params);

    /**
     * 检查卡券是否可购买
     */
    @FormUrlEncoded
    @POST("superapi/canary/appSetMealCardFacade/setMealCardPurchasable")
    Observable<HttpResult<PurchasableResultRO>> setMealCardPurchasable(@FieldMap Map<String, Object> params);

    /**
     * 查询我的卡券详情
     */
    @FormUrlEncoded
    @POST("superapi/canary/appSetMealCardFacade/queryMySetMealCardDetail")
    Observable<HttpResult<SetMealCardRO>> queryMySetMealCardDetail(@FieldMap Map<String, Object> params);

}
