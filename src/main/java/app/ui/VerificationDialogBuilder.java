package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.core.util.Consumer;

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

    @Override
    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
        loadSlider(dialog, view, activity, bean -> {
            LoginActivity.setH5VerifyBean(activity, bean);
            LoginActivity.requestSms(activity);
        });
    }

    /**
     * Loads the slider page into the dialog's WebView. Once the slider passes, the page calls toApp.getVerifyMsg with
     * its verification (on the JS thread): the dialog closes and the verification goes on, on the UI thread, to send
     * the code again with it.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void loadSlider(IDialog dialog, View view, Activity activity, Consumer<H5VerfiyBean> onVerified) {
        WebView webView = view.findViewById(R.id.web_verify);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(msg -> activity.runOnUiThread(() -> {
            H5VerfiyBean bean = JSON.parseObject(msg, H5VerfiyBean.class);
            dialog.dismiss();
            onVerified.accept(bean);
        })), "toApp");
        webView.loadUrl("file:///android_asset/safe_ver.html");
    }
}
