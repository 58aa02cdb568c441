/*
 * Reacts to a payment result on the order detail screen by wrapping the message's map in PayResult
 * and reading its status. Whatever the status, the order detail is queried again; a status other
 * than success also shows a failure toast.
 */
package order;

import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.evlerel.common.alipay.PayResult;
import com.evlerel.common.alipay.util.AlipayUtils;

import java.util.Map;

public class OrderDetailPayResultListener implements AlipayUtils.AlipayRespListener {
	public final OrderDetailActivity activity;
	
	public OrderDetailPayResultListener(OrderDetailActivity activity){
		this.activity = activity;
	}

	@Override
    public void onResult(Message msg) {
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            activity.presenter.queryOrderDetail(activity, activity.orderNo);
        } else {
            ToastUtils.showShort("支付失败");
            // Failure reloads the same order as success does, so the screen is refreshed either
            // way.
            activity.presenter.queryOrderDetail(activity, activity.orderNo);
        }
    }
}
