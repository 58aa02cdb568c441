/*
 * Retrofit service interface with four form-encoded POST endpoints. Two return comment summaries
 * and two return item detail, each wrapped in HttpResult and emitted as an RxJava Observable.
 * Callers put every request field in the map, and Retrofit sends each entry as a form field.
 */
package app.api;

import com.galnovex.tmyc.item.data.bean.V2CommentSummaryViewRO;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.evlerel.common.api.HttpResult;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ItemCommentApi {
    /**
     * 获取优选评论摘要
     */
    @FormUrlEncoded
    @POST("superapi/commentprod/v2/fetchPreferredCommentSummary")
    Observable<HttpResult<V2CommentSummaryViewRO>> getPreferredCommentSummary(@FieldMap Map<String, Object> paramHashMap);

    /**
     * 分页获取评论摘要
     */
    @FormUrlEncoded
    @POST("superapi/commentprod/v2/queryPagedCommentSummary")
    Observable<HttpResult<V2CommentSummaryViewRO>> getPagedCommentSummary(@FieldMap Map<String, Object> paramHashMap);

    /**
     * Item detail from the upkeep facade path. It returns the same ItemDetailBean type as
     * getAlipayItemDetail, so one handler can serve both.
     */
    @FormUrlEncoded
    @POST("superapi/canary/upkeepItemFacade/getItemDetail")
    Observable<HttpResult<ItemDetailBean>> getItemDetail(@FieldMap Map<String, Object> params);

    /**
     * Item detail from the Alipay item facade path. Retrofit rejects a null map, key or value
     * before sending.
     */
    @FormUrlEncoded
    @POST("superapi/tmallyc/alipay/item/ItemFacade/getDetail")
    Observable<HttpResult<ItemDetailBean>> getAlipayItemDetail(@FieldMap Map<String, Object> params);
}
