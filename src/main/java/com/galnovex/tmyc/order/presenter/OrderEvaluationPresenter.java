/*
 * Loads, tags and submits an order evaluation through orderApi, registering each request with
 * addSubscription and its own subscriber. queryEvaluation fetches the order detail by order number
 * and hands orderId to OrderEvaluationSubscriber. The public orderDetail field is read and written
 * from outside through the static getOrderDetail and setOrderDetail accessors, alongside the view
 * and context accessors.
 */
package com.galnovex.tmyc.order.presenter;

import order.actions.OrderApi;

import order.contract.OrderCommentContract;

import order.subscriber.OrderEvaluationSubmitSubscriber;
import order.subscriber.OrderEvaluationSubscriber;
import order.subscriber.OrderEvaluationTagsSubscriber;

import android.content.Context;

import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.mvp.IBaseView;

import java.util.HashMap;
import java.util.Map;

public class OrderEvaluationPresenter extends BasePresenter<OrderCommentContract.OrderCommentView> {

    public OrderApi orderApi = RetrofitHelper.getInstance().getServer(OrderApi.class);

    /**
     * None of this class's request methods assigns it; it changes only through direct access or
     * setOrderDetail.
     */
    public OrderDetailRo orderDetail;

    // Static accessors exposing the presenter's state to code outside the presenter.
    public static OrderDetailRo getOrderDetail(OrderEvaluationPresenter presenter) {
        return presenter.orderDetail;
    }

    public static IBaseView viewAccessorB(OrderEvaluationPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorC(OrderEvaluationPresenter presenter) {
        return presenter.getView();
    }

    public static Context contextAccessorD(OrderEvaluationPresenter presenter) {
        return presenter.context;
    }

    public static IBaseView viewAccessorE(OrderEvaluationPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorF(OrderEvaluationPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorG(OrderEvaluationPresenter presenter) {
        return presenter.getView();
    }

    public static Context contextAccessorH(OrderEvaluationPresenter presenter) {
        return presenter.context;
    }

    /**
     * Returns the value it stored, so a caller can assign it and use it in one expression.
     */
    public static OrderDetailRo setOrderDetail(OrderEvaluationPresenter presenter, OrderDetailRo orderDetail) {
        presenter.orderDetail = orderDetail;
        return orderDetail;
    }

    public void queryCommentTags(Map<String, Object> params) {

        // params is forwarded unchanged, and the subscriber gets the inherited context field.
        addSubscription(orderApi.queryCommentTags(params), new OrderEvaluationTagsSubscriber(this, true, context));
    }

    public void queryEvaluation(Context context, Long orderId,String orderNo) {
        Map<String, Object> param = new HashMap<>();
        // Concatenating with "" turns a null orderNo into the string "null" rather than a null
        // value.
        param.put("orderNo", "" + orderNo);
        // orderId is not sent to the server; it travels with the subscriber instead.
        addSubscription(orderApi.queryOrderDetail(param), new OrderEvaluationSubscriber(this, true, context, orderId));
    }

    public void submitComment(Map<String, Object> params) {
        addSubscription(orderApi.submitComment(params), new OrderEvaluationSubmitSubscriber(this, true, context));
    }
}
