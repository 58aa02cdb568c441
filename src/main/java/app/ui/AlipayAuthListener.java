/*
 * Handles the Alipay authorization result for the login screen. It wraps the raw result map in
 * AuthResult. Only when the status is "9000" and the result code is "200" does it pass the auth
 * code to the login presenter; any other combination shows a failure toast.
 */
package app.ui;

import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.user.view.LoginActivity;
import com.evlerel.common.alipay.AuthResult;
import com.evlerel.common.alipay.util.AlipayUtils;

import java.util.Map;

/**
 * 支付宝授权监听器
 */
public class AlipayAuthListener implements AlipayUtils.AlipayRespListener {
    private final LoginActivity activity;

    public AlipayAuthListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onResult(Message msgResp) {
        //支付宝授权结果类
        AuthResult alipayAuthResp = new AuthResult((Map<String, String>) msgResp.obj, true);
        String resultStatus = alipayAuthResp.getResultStatus();
        String authCode = alipayAuthResp.getAuthCode();
        //判断resultStatus 为“9000”且result_code为“200”则代表获取授权信息成功
        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(alipayAuthResp.getResultCode(), "200")) {
            //获取授权信息成功，将授权码交给 presenter 处理；授权码不写入日志
            LogUtils.iTag("LOG_TAG", "支付宝授权信息：已获取");
            activity.presenter.loginByAlipay(activity, authCode);
        } else {
            // The failure text is followed by the string form of the AuthResult object, so what
            // the user sees depends on AuthResult.toString.
            ToastUtils.showShort(activity.getString(R.string.alipay_auth_failed) + alipayAuthResp);
        }
    }
}
