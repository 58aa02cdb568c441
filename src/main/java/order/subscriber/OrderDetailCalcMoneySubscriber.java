/*
 * Receives the money calculation for the order detail screen as raw JSON text, turns it into an
 * OrderCalcMoney with fastjson and shows it on the view.
 */
package order.subscriber;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.galnovex.tmyc.order.bean.OrderCalcMoney;
import com.galnovex.tmyc.order.presenter.OrderDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderDetailContract;

public class OrderDetailCalcMoneySubscriber extends HttpResultSubscriber<String> {
    public final OrderDetailPresenter presenter;

    public OrderDetailCalcMoneySubscriber(OrderDetailPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data, String message) {
        // The request is typed as String, so the JSON is mapped to OrderCalcMoney here before the
        // view sees it.
        OrderCalcMoney orderCalcMoney = JSON.parseObject(data, OrderCalcMoney.class);
        presenter.getView().showCalcMoney(orderCalcMoney);
    }
}
