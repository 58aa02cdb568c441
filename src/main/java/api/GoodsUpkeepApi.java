/*
 * Declares Retrofit endpoints for the upkeep and tyre screens. Every call is a form-encoded POST
 * whose fields come from a map the caller builds. Each returns an RxJava Observable of the
 * server's HttpResult wrapper, and nothing is sent until it is subscribed. Retrofit rejects a null
 * key or value in the field map, so options that are absent must be left out of the map rather
 * than put in as null. Five endpoints have a store-scoped twin with the same result type.
 */
package api;

import com.galnovex.tmyc.tyre.data.bean.SearchValueBean;
import com.galnovex.tmyc.tyre.data.bean.TmallTyreSpecBean;
import com.galnovex.tmyc.tyre.data.bean.TyreSpecBean;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepClassifyBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepDescBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemServiceBean;
import com.evlerel.common.api.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 保养商品、可更换商品、轮胎。Shop 开头的接口限定门店（shopId）。
 */
public interface GoodsUpkeepApi {

    /**
     * 按车查询保养项目（含猜你喜欢选中的项目）
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/upkeep/UpkeepFacade/queryItemYouLike")
    Observable<HttpResult<List<UpkeepClassifyBean>>> queryItemYouLike(@FieldMap Map<String, Object> params);

    /**
     * Store-scoped twin of queryItemYouLike with the same list result. The map must also carry the
     * store's shopId.
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/upkeep/ShopUpkeepFacade/queryItemYouLike")
    Observable<HttpResult<List<UpkeepClassifyBean>>> queryShopItemYouLike(@FieldMap Map<String, Object> params);

    /**
     * 保养项目说明
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/upkeep/UpkeepFacade/queryUpkeepDesc")
    Observable<HttpResult<List<UpkeepDescBean>>> queryUpkeepDesc(@FieldMap Map<String, Object> params);

    /**
     * 机油加购（1L装）
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/upkeep/UpkeepFacade/queryOilItems")
    Observable<HttpResult<ItemDetailBean>> queryOilItems(@FieldMap Map<String, Object> params);

    /**
     * Store-scoped twin of queryOilItems, returning the same single ItemDetailBean.
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/upkeep/ShopUpkeepFacade/queryOilItems")
    Observable<HttpResult<ItemDetailBean>> queryShopOilItems(@FieldMap Map<String, Object> params);

    /**
     * 机油加购（4L装）
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/upkeep/UpkeepFacade/queryAltOilItems")
    Observable<HttpResult<ItemDetailBean>> queryAltOilItems(@FieldMap Map<String, Object> params);

    /**
     * Store-scoped twin of queryAltOilItems, for the 4L packs.
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/upkeep/ShopUpkeepFacade/queryAltOilItems")
    Observable<HttpResult<ItemDetailBean>> queryShopAltOilItems(@FieldMap Map<String, Object> params);

    /**
     * 可更换商品：带 pageSize 时分页列出，否则给出所选商品的安装清单
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/upkeep/UpkeepFacade/queryReplacementGoods")
    Observable<HttpResult<List<ItemDetailBean>>> queryReplacementGoods(@FieldMap Map<String, Object> params);

    /**
     * Store-scoped twin of queryReplacementGoods. As with the general call, putting pageSize in
     * the map selects the paged listing instead of the install list.
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/upkeep/ShopUpkeepFacade/queryReplacementGoods")
    Observable<HttpResult<List<ItemDetailBean>>> queryShopReplacementGoods(@FieldMap Map<String, Object> params);

    /**
     * 门店对所选商品的服务及价格
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/upkeep/ShopUpkeepFacade/queryUpkeepItemServices")
    Observable<HttpResult<UpkeepItemServiceBean>> queryUpkeepItemServices(@FieldMap Map<String, Object> params);

    /**
     * 车型适配的轮胎规格
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/tyre/TyreFacade/getTyreSpecs")
    Observable<HttpResult<List<TyreSpecBean>>> getTyreSpecs(@FieldMap Map<String, Object> params);

    /**
     * 轮胎筛选项
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/tyre/TyreFacade/getSearchValues")
    Observable<HttpResult<List<SearchValueBean>>> getSearchValues(@FieldMap Map<String, Object> params);

    /**
     * 全量轮胎规格
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/tyre/TyreFacade/getTyreRules")
    Observable<HttpResult<List<TmallTyreSpecBean>>> getTyreRules(@FieldMap Map<String, Object> params);

    /**
     * 按规格查询轮胎
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/tyre/TyreFacade/getItems")
    Observable<HttpResult<List<ItemDetailBean>>> getItems(@FieldMap Map<String, Object> params);

    /**
     * Store-scoped twin of getItems. Its name says Store where the other twins say Shop.
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/app/tyre/ShopTyreFacade/getItems")
    Observable<HttpResult<List<ItemDetailBean>>> getStoreItems(@FieldMap Map<String, Object> params);
}
