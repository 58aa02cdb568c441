/*
 * Receives the payment outcome from AlipayUtils, where msg.obj must hold a Map of String to String
 * for PayResult to wrap. Status "9000" logs the result and shows a success toast, and any other
 * status shows a failure toast. Both outcomes then pass orderNo to the callback when one is set,
 * so callers hear about the order either way.
 */
package order.actions;

import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evlerel.common.alipay.PayResult;
import com.evlerel.common.alipay.util.AlipayUtils;

import java.util.Map;

public class PayResultCallback implements AlipayUtils.AlipayRespListener {
    public final PayOrderSubscriber listener;

    public PayResultCallback(PayOrderSubscriber listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Message msg) {
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            LogUtils.iTag("LOG_TAG", "支付宝支付成功：" + resultInfo);
            ToastUtils.showShort("支付成功");
            if (listener.callback != null) {
                listener.callback.onCustomerServiceTel(listener.orderNo);
            }
        } else {
            ToastUtils.showShort("支付失败");
            if (listener.callback != null) {
                listener.callback.onCustomerServiceTel(listener.orderNo);
            }
        }
    }
}
