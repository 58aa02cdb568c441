/*
 * Declares the order endpoints as Retrofit calls. Each method posts the entries of its map as
 * form-encoded fields and yields the server's reply wrapped in HttpResult inside an RxJava
 * Observable. Price preview, submission, payment, discounts, detail, list and cancellation sit
 * under OrderFacade, and comments under OrderCommentFacade. pay alone takes a HashMap of strings
 * rather than a Map of objects.
 */
package order.actions;

import com.galnovex.tmyc.order.bean.CommentTagAllRoBean;
import com.galnovex.tmyc.order.bean.OrderPayRespBean;
import com.galnovex.tmyc.order.bean.PriceBean;
import com.galnovex.tmyc.order.bean.SubmitOrderRespBean;
import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.galnovex.tmyc.order.bean.list.OrderRo;
import com.evlerel.common.api.HttpResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation; with its RxJava adapter, the request is sent when the
 * returned Observable is subscribed, not when the method is called.
 */
public interface OrderApi {

    /**
     * 订单价格预览
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderFacade/previewPrice")
    Observable<HttpResult<PriceBean>> previewPrice(@FieldMap Map<String, Object> map);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderFacade/submitOrder")
    Observable<HttpResult<SubmitOrderRespBean>> submitOrder(@FieldMap Map<String, Object> map);

    /**
     * 支付信息 {orderNo, channelToken}
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderFacade/pay")
    Observable<HttpResult<OrderPayRespBean>> pay(@FieldMap HashMap<String, String> map);

    /**
     * 评价标签 {orderId}
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderCommentFacade/queryCommentTags")
    Observable<HttpResult<CommentTagAllRoBean>> queryCommentTags(@FieldMap Map<String, Object> map);

    /**
     * 提交评价 {orderId, commentSource, nczStoreId, storeScore, serverEvaluationRoList, itemEvaluationRoList}
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderCommentFacade/submitComment")
    Observable<HttpResult<String>> submitComment(@FieldMap Map<String, Object> map);

    /**
     * 使用优惠后的待付金额（分），大于 0 时去支付 {orderNo, couponId, memberCardId, subSource}
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderFacade/useDiscount")
    Observable<HttpResult<String>> useDiscount(@FieldMap Map<String, Object> map);

    /**
     * 订单详情 {orderNo}
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderFacade/queryOrderDetail")
    Observable<HttpResult<OrderDetailRo>> queryOrderDetail(@FieldMap Map<String, Object> map);

    /**
     * 服务说明 {serverId}
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderFacade/queryServerExplain")
    Observable<HttpResult<String>> queryServerExplain(@FieldMap Map<String, Object> map);

    /**
     * 重新计算金额 {orderNo, couponId, memberCardId, subSource}
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderFacade/calcOrderMoney")
    Observable<HttpResult<String>> calcOrderMoney(@FieldMap Map<String, Object> map);

    /**
     * 订单列表 {status, pageNo, pageSize}
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderFacade/queryOrderList")
    Observable<HttpResult<List<OrderRo>>> queryOrderList(@FieldMap Map<String, Object> map);

    /**
     * Like the two calls after it, this returns a Boolean in HttpResult's info, and the map's keys
     * come entirely from the caller.
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderFacade/cancelOrder")
    Observable<HttpResult<Boolean>> cancelOrder(@FieldMap Map<String, Object> map);

    /**
     * Form encoding turns each map entry into one field of the request body, and the reply again
     * carries a Boolean.
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderFacade/deleteOrder")
    Observable<HttpResult<Boolean>> deleteOrder(@FieldMap Map<String, Object> map);

    /**
     * Same shape as the two calls above, under the same OrderFacade path prefix; the outcome is
     * read from the Boolean info.
     */
    @FormUrlEncoded
    @POST("/superapi/tmallyc/order/OrderFacade/confirmReceipt")
    Observable<HttpResult<Boolean>> confirmReceipt(@FieldMap Map<String, Object> map);
}
