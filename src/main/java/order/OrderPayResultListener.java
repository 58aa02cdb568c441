/*
 * Reacts to a payment result on the order confirm screen. On success it logs the result text,
 * shows a toast and routes to the pay-success page with the activity's orderInfo. On failure it
 * shows a toast and routes to the order detail page with the order number from the pay response
 * bean. The confirm activity is finished in both cases.
 */
package order;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.order.bean.OrderPayRespBean;
import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.evlerel.common.alipay.PayResult;
import com.evlerel.common.alipay.util.AlipayUtils;
import com.evlerel.common.utils.ArouterUtils;

import java.util.Map;

public class OrderPayResultListener implements AlipayUtils.AlipayRespListener {
	public final OrderConfirmActivity activity;
	public final OrderPayRespBean bean;
	
	public OrderPayResultListener(OrderConfirmActivity activity, OrderPayRespBean bean){
		this.activity = activity;
		this.bean = bean;
	}

	@Override
      public void onResult(Message msg) {
          @SuppressWarnings("unchecked")
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          // The result text is read here only so the success path can log it.
          String resultInfo = payResult.getResult();
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
              LogUtils.iTag("LOG_TAG", "支付宝支付成功：" + resultInfo);
              ToastUtils.showShort("支付成功");
              Bundle bundle = new Bundle();
        	  // orderInfo must be Parcelable to be placed in the bundle.
        	  bundle.putParcelable("KEY_ORDER_INFO", activity.orderInfo);
        	  ArouterUtils.startActivity("/order/pay_suc_activity", bundle);
          } else {
              ToastUtils.showShort("支付失败");
              Bundle bundle = new Bundle();
              // The failure path takes the order number from the pay response, not from the
              // activity.
              bundle.putString("KEY_ORDER_NO", bean.getOrderNo());
              ArouterUtils.startActivity("/order/ORDER_DETAIL_ACTIVITY", bundle);
          }
          // Finishing after the next page starts takes the confirm screen off the back stack, so
          // pressing back does not reopen it.
          activity.finish();
      }
}
