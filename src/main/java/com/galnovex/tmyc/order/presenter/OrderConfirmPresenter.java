/*
 * Builds request maps for the order confirmation screen and hands each one, with a result
 * subscriber, to addSubscription (or, once, addNoTrySubscription) on the inherited BasePresenter.
 * submitOrder, createOrder and submitOrderFromActivity share buildOrderParams and the
 * tradeApi.queryItems2Discount call, and differ only in which subscriber receives the response.
 * The other methods either flatten a whole OrderConfirmInfoBean with ObjectUtil.obj2HashMapForApi
 * or pass small hand-built maps to orderApi or tradeApi. Each subscriber is given this presenter,
 * and the static accessors return its view to callers outside the class.
 */
package com.galnovex.tmyc.order.presenter;

import order.actions.OrderApi;

import order.contract.OrderSubmitContract;

import order.subscriber.ConfirmAddressSubscriber;
import order.subscriber.ConfirmCouponListSubscriber;
import order.subscriber.ConfirmCouponSubscriber;
import order.subscriber.ConfirmDiscountSubscriber;
import order.subscriber.ConfirmMemberCardSubscriber;
import order.subscriber.ConfirmOrderNoSubscriber;
import order.subscriber.ConfirmPaySubscriber;
import order.subscriber.ConfirmPriceSubscriber;
import order.subscriber.ConfirmSubmitOrderSubscriber;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.order.bean.coupon.OrderInvolvedGoodsBean;
import com.galnovex.tmyc.order.bean.coupon.OrderInvolvedServiceBean;
import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.data.order.TradeGoodsReqListBean;
import com.evlerel.common.data.order.TradeServerReqListBean;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.mvp.IBaseView;
import com.evlerel.common.utils.DoubleUtil;
import com.evlerel.common.utils.ObjectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import annotation.CollectsViewTypes;

import trade.TradeApi;

public class OrderConfirmPresenter extends BasePresenter<OrderSubmitContract.OrderSubmitView> {
    /**
     * Retrofit service proxies are obtained once per presenter from the shared RetrofitHelper;
     * orderApi serves the preview, submit, pay and server-explain calls, tradeApi the discount,
     * address and member-card queries.
     */
    public OrderApi orderApi = RetrofitHelper.getInstance().getServer(OrderApi.class);
    public TradeApi tradeApi = RetrofitHelper.getInstance().getServer(TradeApi.class);

    // Static accessors exposing the presenter's view to code outside the presenter.
    public static IBaseView viewAccessorA(OrderConfirmPresenter presenter) {
        // Each accessor in this group returns the same getView() result, so they are
        // interchangeable apart from their names.
        return presenter.getView();
    }

    public static IBaseView viewAccessorB(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorC(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorD(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorE(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorF(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorG(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorH(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorI(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorJ(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorK(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorL(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorM(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorN(OrderConfirmPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Sends the buildOrderParams payload through tradeApi.queryItems2Discount and handles the result with
     * ConfirmDiscountSubscriber. createOrder and submitOrderFromActivity send the same request, so
     * a change to the payload changes all three.
     */
    public void submitOrder(Activity activity, OrderConfirmInfoBean orderSubmitRequest) {

        Map<String, Object> request = buildOrderParams(orderSubmitRequest);

        addSubscription(tradeApi.queryItems2Discount(request), new ConfirmDiscountSubscriber(this, true, activity));
    }

    public void previewOrder(Activity activity, OrderConfirmInfoBean orderSubmitRequest) {
        // Unlike the discount calls, the whole bean is flattened by ObjectUtil.obj2HashMapForApi,
        // so the server gets whatever fields that mapping produces rather than the reshaped
        // goods/services JSON that buildOrderParams creates.
        Map<String, Object> request = ObjectUtil.obj2HashMapForApi(orderSubmitRequest);
        addSubscription(orderApi.previewPrice(request), new ConfirmPriceSubscriber(this, true, activity));
    }

    public void createOrder(Activity activity, OrderConfirmInfoBean orderSubmitRequest) {

        Map<String, Object> request = buildOrderParams(orderSubmitRequest);

        // Same payload and endpoint as submitOrder; only the response handling differs, since
        // ConfirmCouponSubscriber receives the result.
        addSubscription(tradeApi.queryItems2Discount(request), new ConfirmCouponSubscriber(this, true, activity));
    }

    public void previewOrderWithContext(Context context, OrderConfirmInfoBean orderSubmitRequest) {
        Map<String, Object> request = ObjectUtil.obj2HashMapForApi(orderSubmitRequest);

        // Posts the flattened bean to orderApi.submitOrder, and is the only request in this class
        // registered through addNoTrySubscription instead of addSubscription.
        addNoTrySubscription(orderApi.submitOrder(request), new ConfirmSubmitOrderSubscriber(this, true, context));
    }

    @CollectsViewTypes
    private Map<String, Object> buildOrderParams(OrderConfirmInfoBean orderSubmitRequest) {
        Map<String, Object> request = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either one leaves plateNumber out of
        // the map.
        if (!TextUtils.isEmpty(orderSubmitRequest.getCarPlate())) {
            request.put("plateNumber", orderSubmitRequest.getCarPlate());
        }
        if (orderSubmitRequest.getStoreId() != null) {
            request.put("nczStoreId", orderSubmitRequest.getStoreId());
        }
        // Put unconditionally, so a null channel code is sent as a null value under the key rather
        // than omitted.
        request.put("channelCode", orderSubmitRequest.getChannelCode());

        List<TradeGoodsReqListBean> tradeGoodsReqRoList = orderSubmitRequest.getTradeGoodsReqRoList();
        List<OrderInvolvedGoodsBean> goodsList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(tradeGoodsReqRoList)) {
            for (TradeGoodsReqListBean tradeGoodsReqListBean : tradeGoodsReqRoList) {
                OrderInvolvedGoodsBean goodsBean = new OrderInvolvedGoodsBean();
                goodsBean.setSaleAmt(tradeGoodsReqListBean.getGoodsPrice());
                goodsBean.setGoodsId(tradeGoodsReqListBean.getGoodsId());
                // The count goes through DoubleUtil.integer2Double before it is stored, whereas
                // buildDetailParams in OrderDetailPresenter passes getBuyNum straight through.
                goodsBean.setSaleNumber(DoubleUtil.integer2Double(tradeGoodsReqListBean.getGoodsNum()));
                goodsList.add(goodsBean);
            }
        }
        // fastjson serializes the list into a string, so the map carries JSON text under goods,
        // not nested objects.
        request.put("goods", JSON.toJSONString(goodsList));

        List<TradeServerReqListBean> tradeServerReqRoList = orderSubmitRequest.getTradeServerReqRoList();
        List<OrderInvolvedServiceBean> serviceList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(tradeServerReqRoList)) {
            for (TradeServerReqListBean serverReqListBean : tradeServerReqRoList) {
                OrderInvolvedServiceBean serviceBean = new OrderInvolvedServiceBean();
                serviceBean.setSaleAmt(serverReqListBean.getSaleAmt());
                // The request's serverId becomes the involved service's serviceSkuId.
                serviceBean.setServiceSkuId(serverReqListBean.getServerId());
                serviceBean.setSaleNumber(DoubleUtil.integer2Double(serverReqListBean.getSaleNum()));
                serviceList.add(serviceBean);
            }
        }

        request.put("services", JSON.toJSONString(serviceList));
        return request;
    }

    public void queryByMap(Context context, HashMap<String, String> params) {
        // The caller's params go to orderApi.pay unchanged; ConfirmPaySubscriber handles the
        // reply.
        addSubscription(orderApi.pay(params), new ConfirmPaySubscriber(this, true, context));
    }

    public void queryAllData(Context context) {
        HashMap<String,Object> params = new HashMap<>();
        // An empty map is sent, so the address query carries no parameters from this side.
        addSubscription(tradeApi.queryUserAddress(params), new ConfirmAddressSubscriber(this, true, context));
    }

    public void queryServerById(Context context, String addressId) {
        Map<String,Object> params = new HashMap<>();
        // The addressId argument is sent under the key serverId to queryServerExplain, and
        // ConfirmOrderNoSubscriber handles the reply.
        params.put("serverId",addressId);
        addSubscription(orderApi.queryServerExplain(params), new ConfirmOrderNoSubscriber(this, true, context));
    }

    public void queryTradeInfo(Context context, OrderConfirmInfoBean bean) {
        // Sends an empty map to tradeApi.queryMemberCard; ConfirmMemberCardSubscriber handles the
        // result.
        addSubscription(tradeApi.queryMemberCard(new HashMap<>()), new ConfirmMemberCardSubscriber(this, true, context));
    }

    public void submitOrderFromActivity(final OrderConfirmActivity orderConfirmActivity, final OrderConfirmInfoBean request) {
        Map<String, Object> reqMap = buildOrderParams(request);

        // Same discount request as submitOrder, but ConfirmCouponListSubscriber handles it, and
        // that subscriber receives the inherited context field rather than orderConfirmActivity.
        addSubscription(tradeApi.queryItems2Discount(reqMap), new ConfirmCouponListSubscriber(this, true, context));
    }
}
