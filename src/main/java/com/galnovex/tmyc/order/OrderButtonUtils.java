/*
 * Turns a pressed order button, identified by its key, into one action: a pay request, a
 * confirmation dialog whose positive button hands the order to a listener, a web or routed page
 * opened with a Bundle, a dialog built from a passed object, a customer-service callback, or the
 * player screen. Keys are compared with equals against ButtonEnum keys in a fixed order, so the
 * first match wins and an unknown or null key does nothing. The callback interface declared below
 * is how callers learn of customer-service presses.
 */
package com.galnovex.tmyc.order;

import com.galnovex.tmyc.R;
import order.actions.PayOrderSubscriber;
import order.actions.DismissDialogListener;
import order.actions.ConfirmCancelListener;
import order.actions.DismissListener;
import order.actions.ConfirmDeleteListener;
import order.actions.SmsCodeDialogBuilder;
import order.actions.DismissListener2;
import order.actions.ConfirmRefundListener;
import order.actions.OrderApi;

import android.os.Bundle;
import android.view.View;

import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.galnovex.tmyc.order.bean.list.OrderRo;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;
import com.evlerel.common.data.order.ButtonEnum;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.widget.dialog.SimpleDialog;

import java.util.HashMap;

/**
 * @DESC: 按钮触发事件处理类
 */
public class OrderButtonUtils extends BasePresenter {

    /**
     * Built once from the RetrofitHelper singleton when the class is initialized, so every
     * instance shares this OrderApi and RetrofitHelper must be ready before the class is first
     * used.
     */
    public static OrderApi apiService= RetrofitHelper.getInstance().getServer(OrderApi.class);

    /**
     * Pay, refund apply and evaluation use orderNo, while cancel, reserve, logistics, receipt and
     * delete use orderId. The view supplies the dialog context and is passed on to some listeners.
     * object is read only for the SMS-code and live or playback keys. customerServiceCallback is
     * null-checked only in the customer-service branch.
     */
    public void handleButtonClick(View view,
                                  String buttonKey,
                                  String orderNo,
                                  long orderId,
                                  CustomerServiceCallback customerServiceCallback,
                                  Object object
                                  ) {
        if (ButtonEnum.PAY.getButtonKey().equals(buttonKey)) {
            SensorsUtils.track("btn_order_pay");
            // The request body carries only the order number and a fixed channel token.
            HashMap<String, String> map = new HashMap<>();
            map.put("orderNo", orderNo);
            map.put("channelToken", "ALIPAY_34_B2C_ALT104_THIRD");
            // The pay call goes to the inherited addSubscription with a PayOrderSubscriber that
            // gets this presenter, its context, the view, the callback and the key to act on the
            // result.
            this.addSubscription(apiService.pay(map), new PayOrderSubscriber(this, true, this.context, view,customerServiceCallback,buttonKey));

        } else if (ButtonEnum.CANCEL_ORDER.getButtonKey().equals(buttonKey)) {

            SensorsUtils.track("btn_order_cancel");
            // Touching outside does not close this dialog. Confirming passes orderId, view,
            // callback and key to ConfirmCancelListener, and the other button goes to
            // DismissDialogListener.
            new SimpleDialog.Builder(view.getContext())
                    .setTitle("注意")
                    .setContent("确认取消订单吗")
                    .setCancelableOutSide(false)
                    .setPositiveButton("确定", new ConfirmCancelListener(this, orderId, view,customerServiceCallback,buttonKey))
                    .setNegativeButton("取消", new DismissDialogListener(this))
                    .show();
        } else if (ButtonEnum.APPLY_ALL_REFUND.getButtonKey().equals(buttonKey)) {

            SensorsUtils.track("btn_order_return");
            Bundle bundle = new Bundle();
            // The H5 host is joined to the path with no separator added, so for order number 123
            // the page opened is the host followed by refund/apply/123.
            bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "refund/apply/" + orderNo);
            ArouterUtils.startActivity("/main/WebActivity", bundle);
            return;

        } else if (ButtonEnum.APPLY_REFUND.getButtonKey().equals(buttonKey)) {


        } else if (ButtonEnum.LOOK_RESERVE.getButtonKey().equals(buttonKey)) {

            SensorsUtils.track("btn_order_appointment");
            Bundle bundle = new Bundle();
            // The reserve page receives the id as a string, so 42 is stored as "42".
            bundle.putString("KEY_ORDER_ID", orderId + "");
            ArouterUtils.startActivity("/order/ORDER_YUYUE_ACTIVITY", bundle);

        } else if (ButtonEnum.LOOK_LOGISTICS.getButtonKey().equals(buttonKey)) {

            //查看物流
            Bundle bundle = new Bundle();
            bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "logistics/" + orderId);
            ArouterUtils.startActivity("/main/WebActivity", bundle);
        } else if (ButtonEnum.CONFIRM_RECEIPT.getButtonKey().equals(buttonKey)) {

            // Same dialog shape as cancel, but ConfirmDeleteListener gets no view, only orderId,
            // callback and key.
            new SimpleDialog.Builder(view.getContext())
                    .setTitle("注意")
                    .setContent("确认收货订单吗")
                    .setCancelableOutSide(false)
                    .setPositiveButton("确定", new ConfirmDeleteListener(this, orderId,customerServiceCallback,buttonKey))
                    .setNegativeButton("取消", new DismissListener(this))
                    .show();

        } else if (ButtonEnum.APPLY_TICKET.getButtonKey().equals(buttonKey)) {


        } else if (ButtonEnum.LOOK_TICKET.getButtonKey().equals(buttonKey)) {


        } else if (ButtonEnum.LOOK_SMS_CODE.getButtonKey().equals(buttonKey)) {

            SensorsUtils.track("btn_order_lookscan");

            // SmsCodeDialogBuilder fills the dialog layout from the passed object. Unlike the
            // confirm dialogs, this one closes on back or an outside touch.
            new SimpleDialog.Builder(view.getContext())
                    .setDialogView(R.layout.dialog_sms_code)
                    .setAnimStyle(R.style.DialogFadeAnim)
                    .setWindowBackgroundP(0.2f)
                    .setCancelable(true)
                    .setCancelableOutSide(true)
                    .setBuildChildListener(new SmsCodeDialogBuilder(this, object))
                    .show();

            return;

        } else if (ButtonEnum.CUSTOMER_SERVICE_TEL.getButtonKey().equals(buttonKey)) {


            // Without a callback the press is ignored.
            if(customerServiceCallback!=null) {
                customerServiceCallback.onCustomerServiceTel(buttonKey);
            }

            return;
        } else if (ButtonEnum.EVALUATE.getButtonKey().equals(buttonKey)) {

            SensorsUtils.track("btn_order_comment");
            Bundle bundle = new Bundle();
            bundle.putString("KEY_EVALUATION_ORDER_NO", orderNo);
            bundle.putLong("KEY_EVALUATION_ORDER_ID", orderId);
            ArouterUtils.startActivity("/order/OrderEvaluationActivivty", bundle);

        } else if (ButtonEnum.DEL_ORDER.getButtonKey().equals(buttonKey)) {

            // The delete confirmation routes its positive button to ConfirmRefundListener with
            // orderId, view, callback and key.
            new SimpleDialog.Builder(view.getContext())
                    .setTitle("注意")
                    .setContent("确认删除订单吗")
                    .setCancelableOutSide(false)
                    .setPositiveButton("确定", new ConfirmRefundListener(this, orderId, view,customerServiceCallback,buttonKey))
                    .setNegativeButton("取消", new DismissListener2(this))
                    .show();

        } else if (ButtonEnum.RESERVE_SERVICE.getButtonKey().equals(buttonKey)) {

            // Same tracking event, route and extra as LOOK_RESERVE, so both keys open the same
            // page.
            SensorsUtils.track("btn_order_appointment");
            Bundle bundle = new Bundle();
            bundle.putString("KEY_ORDER_ID", orderId + "");
            ArouterUtils.startActivity("/order/ORDER_YUYUE_ACTIVITY", bundle);
        } else if (ButtonEnum.REFUND_RECORD.getButtonKey().equals(buttonKey)) {


        } else if (ButtonEnum.LOOK_LIVE_BROAD_CAST.getButtonKey().equals(buttonKey)||
                ButtonEnum.LOOK_PLAY_BACK_VIDEO.getButtonKey().equals(buttonKey)) {

            // The live data is read from whichever of the two order types object is; for any other
            // type, including null, nothing is launched.
            if(object instanceof OrderDetailRo) {
                PlayerActivity.launch(((OrderDetailRo) object).getLiveBroadCastRo());
            }
            if(object instanceof OrderRo) {
                PlayerActivity.launch(((OrderRo) object).getLiveBroadCastRo());
            }

        }
    }

    /**
     * 客服电话
     */
    public interface CustomerServiceCallback{
        /**
         * handleButtonClick passes the button key here, so despite the parameter name the value is
         * that key.
         */
        void onCustomerServiceTel(String customerServiceTel);
    }

}
