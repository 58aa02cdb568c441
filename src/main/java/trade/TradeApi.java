/*
 * Retrofit declarations for trade-side lookups. Each method posts its map as url-encoded form
 * fields and emits an Observable of HttpResult carrying the address list, the discount split or
 * the member card.
 */
package trade;

import com.galnovex.tmyc.order.bean.coupon.Items2DiscountRo;
import com.galnovex.tmyc.user.bean.AppMemberCardRo;
import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.evlerel.common.api.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * All paths share the TradeFacade prefix, and only the last segment differs between calls, so a
 * moved facade means changing three literals.
 */
public interface TradeApi {

    /**
     * 收货地址
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/trade/TradeFacade/queryUserAddress")
    Observable<HttpResult<List<UserProdAddressRoBean>>> queryUserAddress(@FieldMap Map<String, Object> map);

    /**
     * 可用/不可用优惠券与套餐卡 {plateNumber, nczStoreId, channelCode, goods, services}
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/trade/TradeFacade/queryItems2Discount")
    Observable<HttpResult<Items2DiscountRo>> queryItems2Discount(@FieldMap Map<String, Object> map);

    /**
     * 会员卡
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/trade/TradeFacade/queryMemberCard")
    Observable<HttpResult<AppMemberCardRo>> queryMemberCard(@FieldMap Map<String, Object> map);
}
