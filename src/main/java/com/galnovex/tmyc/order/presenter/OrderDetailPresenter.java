/*
 * Drives the order detail screen as the OrderDetailContract.OrderDetailModel: each method builds a
 * request map and registers an orderApi or detailApi call with its own subscriber through
 * addSubscription. previewDetail and submitDetail share buildDetailParams and the
 * queryItems2Discount endpoint, and differ only in the subscriber. buildDetailParams turns an
 * OrderDetailRo's line items into goods and services JSON strings split by item type, taking the
 * items either directly or from its upkeep groups. The coupon, pay, discount and member-card calls
 * send small maps built from their arguments, and the static accessors hand the view to outside
 * callers.
 */
package com.galnovex.tmyc.order.presenter;

import order.actions.OrderApi;

import order.contract.OrderDetailContract;

import order.subscriber.OrderDetailCalcMoneySubscriber;
import order.subscriber.OrderDetailCouponSubscriber;
import order.subscriber.OrderDetailDiscountSubscriber;
import order.subscriber.OrderDetailMemberCardSubscriber;
import order.subscriber.OrderDetailPaySubscriber;
import order.subscriber.OrderDetailRefreshSubscriber;
import order.subscriber.OrderDetailStringSubscriber;
import order.subscriber.OrderDetailSubscriber;

import annotation.CollectsViewTypes;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.order.bean.coupon.OrderInvolvedGoodsBean;
import com.galnovex.tmyc.order.bean.coupon.OrderInvolvedServiceBean;
import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.galnovex.tmyc.order.bean.detail.OrderUpkeepRo;
import com.galnovex.tmyc.order.bean.list.OrderItemServerRo2;
import com.evlerel.common.data.order.ChannelCodeEnum;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.mvp.IBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import trade.TradeApi;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailView> implements OrderDetailContract.OrderDetailModel {
    /**
     * detailApi is a TradeApi proxy; it serves the discount query and the member-card lookup.
     */
    public OrderApi orderApi = RetrofitHelper.getInstance().getServer(OrderApi.class);
    public TradeApi detailApi = RetrofitHelper.getInstance().getServer(TradeApi.class);

    // Static accessors exposing the presenter's view to code outside the presenter.
    public static IBaseView viewAccessorA(OrderDetailPresenter presenter) {
        // Every accessor here returns getView() unchanged, so they are interchangeable apart from
        // their names.
        return presenter.getView();
    }

    public static IBaseView viewAccessorB(OrderDetailPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorC(OrderDetailPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorD(OrderDetailPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorE(OrderDetailPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorF(OrderDetailPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorG(OrderDetailPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorH(OrderDetailPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorI(OrderDetailPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorJ(OrderDetailPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView viewAccessorK(OrderDetailPresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void queryOrderDetail(Context context, String orderNo) {
        Map<String, Object> map = new HashMap<>();
        // The order number is the only parameter; OrderDetailSubscriber receives the response.
        map.put("orderNo", orderNo);
        addSubscription(orderApi.queryOrderDetail(map), new OrderDetailSubscriber(this, true, context));
    }

    @Override
    public void previewDetail(Activity activity, OrderDetailRo orderDetailRo) {
        Map<String, Object> request = buildDetailParams(orderDetailRo);

        // The built map goes to queryItems2Discount and OrderDetailDiscountSubscriber handles the
        // result, while submitDetail sends the same map to OrderDetailCouponSubscriber.
        addSubscription(detailApi.queryItems2Discount(request), new OrderDetailDiscountSubscriber(this, true, activity));
    }

    @Override
    public void queryServerDetail(Activity context, String serverId) {
        Map<String, Object> params = new HashMap<>();
        // The serverId argument is the only key sent; OrderDetailStringSubscriber handles the
        // reply.
        params.put("serverId",serverId);
        addSubscription(orderApi.queryServerExplain(params), new OrderDetailStringSubscriber(this, true, context));
    }

    @CollectsViewTypes
    private Map<String, Object> buildDetailParams(OrderDetailRo orderDetailRo) {
        Map<String, Object> request = new HashMap<>();
        request.put("channelCode", ChannelCodeEnum.APP_PRIVATE.getChannelCode());
        if (!TextUtils.isEmpty(orderDetailRo.getCardNo())) {
            // The plate number is read from getCardNo and added only when non-empty.
            request.put("plateNumber", orderDetailRo.getCardNo());
        }
        if (orderDetailRo.getStoreRo().getStoreId() != null) {
            request.put("nczStoreId", orderDetailRo.getStoreRo().getStoreId());
        }
        List<OrderItemServerRo2> orderItemServerRoList = orderDetailRo.getOrderItemServerRoList();
        List<OrderUpkeepRo> orderUpkeepRoList = orderDetailRo.getOrderUpkeepRoList();

        if (CollectionUtils.isNotEmpty(orderItemServerRoList)) {

            List<OrderInvolvedGoodsBean> goodsList = new ArrayList<>();
            List<OrderInvolvedServiceBean> serviceList = new ArrayList<>();

            for (OrderItemServerRo2 orderItemServerRo : orderItemServerRoList) {
                // Type 1 marks a goods line, and any other type value is treated as a service.
                // Example: items of type 1 with id 5 and type 2 with id 9 give goods [goodsId 5]
                // and services [serviceSkuId 9], each with getF6DiscountPrice as saleAmt.
                boolean isGoods = orderItemServerRo.getType() == 1;
                if (isGoods) {
                    OrderInvolvedGoodsBean goodsBean = new OrderInvolvedGoodsBean();
                    goodsBean.setSaleAmt(orderItemServerRo.getF6DiscountPrice());
                    goodsBean.setGoodsId(orderItemServerRo.getItemServerId());
                    // buyNum is passed straight to saleNumber without conversion.
                    goodsBean.setSaleNumber(orderItemServerRo.getBuyNum());
                    goodsList.add(goodsBean);
                } else {
                    OrderInvolvedServiceBean serviceBean = new OrderInvolvedServiceBean();
                    serviceBean.setSaleAmt(orderItemServerRo.getF6DiscountPrice());
                    serviceBean.setServiceSkuId(orderItemServerRo.getItemServerId());
                    serviceBean.setSaleNumber(orderItemServerRo.getBuyNum());
                    serviceList.add(serviceBean);
                }
            }


            // Both lists are serialized even if one of them ended up empty, in which case that key
            // holds "[]".
            request.put("goods", JSON.toJSONString(goodsList));
            request.put("services", JSON.toJSONString(serviceList));
        } else if (CollectionUtils.isNotEmpty(orderUpkeepRoList)) {
            List<OrderInvolvedGoodsBean> goodsList = new ArrayList<>();
            List<OrderInvolvedServiceBean> serviceList = new ArrayList<>();

            for (OrderUpkeepRo orderUpkeepRo : orderUpkeepRoList) {
                List<OrderItemServerRo2> orderItemServerRo2List = orderUpkeepRo.getOrderItemServerRoList();
                // Each upkeep group's inner list is iterated without a null check, so it must be
                // non-null.
                for (OrderItemServerRo2 orderItemServerRo2 : orderItemServerRo2List) {
                    boolean isGoods = orderItemServerRo2.getType() == 1;
                if (isGoods) {
                        OrderInvolvedGoodsBean goodsBean = new OrderInvolvedGoodsBean();
                        goodsBean.setSaleAmt(orderItemServerRo2.getF6DiscountPrice());
                        goodsBean.setGoodsId(orderItemServerRo2.getItemServerId());
                        goodsBean.setSaleNumber(orderItemServerRo2.getBuyNum());
                        goodsList.add(goodsBean);
                    } else {
                        OrderInvolvedServiceBean serviceBean = new OrderInvolvedServiceBean();
                        serviceBean.setSaleAmt(orderItemServerRo2.getF6DiscountPrice());
                        serviceBean.setServiceSkuId(orderItemServerRo2.getItemServerId());
                        serviceBean.setSaleNumber(orderItemServerRo2.getBuyNum());
                        serviceList.add(serviceBean);
                    }
                }
            }
            request.put("goods", JSON.toJSONString(goodsList));
            request.put("services", JSON.toJSONString(serviceList));
        }
        return request;
    }

    @Override
    public void submitDetail(Activity activity, OrderDetailRo orderDetailRo) {
        Map<String, Object> request = buildDetailParams(orderDetailRo);

        // Same map and endpoint as previewDetail; OrderDetailCouponSubscriber handles the result.
        addSubscription(detailApi.queryItems2Discount(request), new OrderDetailCouponSubscriber(this, true, activity));
    }

    @Override
    public void queryByParams(Activity context, Map<String, Object> params) {
        // params is sent to orderApi.useDiscount as given; OrderDetailRefreshSubscriber handles
        // the reply.
        addSubscription(orderApi.useDiscount(params), new OrderDetailRefreshSubscriber(this, true, context));
    }

    @Override
    public void loadDetailByMap(AppCompatActivity activity, HashMap<String, String> params) {
        // The string map is passed to orderApi.pay unchanged.
        addSubscription(orderApi.pay(params), new OrderDetailPaySubscriber(this, true, activity));
    }

    @Override
    public void loadDefaultDetail() {
        // Takes no arguments: it sends an empty map to queryMemberCard and gives the subscriber
        // the inherited context field.
        addSubscription(detailApi.queryMemberCard(new HashMap<>()), new OrderDetailMemberCardSubscriber(this, true, context));
    }

    @Override
    public void applyCoupon(String orderNo, Long coupId, Long memberCardId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        if (coupId != null) {
            params.put("couponId", coupId);
        }
        params.put("subSource", 1);
        if (memberCardId != null) {
            params.put("memberCardId", memberCardId);
        }
        addSubscription(orderApi.calcOrderMoney(params), new OrderDetailCalcMoneySubscriber(this, true, context));
    }
}
