package app.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.user.bean.H5VerfiyBean;
import com.galnovex.tmyc.user.view.LoginActivity;
import com.galnovex.tmyc.web.bean.JsBridge;
import com.evlerel.common.widget.dialog.IDialog;

/**
 * 登录短信的滑块验证弹窗
 */
public class VerificationDialogBuilder implements IDialog.OnBuildListener {
    private final LoginActivity activity;

    public VerificationDialogBuilder(LoginActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
        WebView webView = view.findViewById(R.id.web_verify);
        webView.getSettings().setJavaScriptEnabled(true);
        // 滑块验证通过后 H5 调 toApp.getVerifyMsg 回传验证信息（JS 线程），带上它重新发送验证码
        webView.addJavascriptInterface(new JsBridge(msg -> activity.runOnUiThread(() -> {
            H5VerfiyBean bean = JSON.parseObject(msg, H5VerfiyBean.class);
            dialog.dismiss();
            LoginActivity.setH5VerifyBean(activity, bean);
            LoginActivity.requestSms(activity);
        })), "toApp");
        webView.loadUrl("file:///android_asset/safe_ver.html");
    }
}
