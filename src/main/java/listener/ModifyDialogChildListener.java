package listener;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.user.bean.H5VerfiyBean;
import com.galnovex.tmyc.user.view.ModifyMobileNumberNextActivity;
import com.galnovex.tmyc.web.bean.JsBridge;
import com.evlerel.common.widget.dialog.IDialog;

/**
 * 修改手机号短信的滑块验证弹窗
 */
public class ModifyDialogChildListener implements IDialog.OnBuildListener {
    private final ModifyMobileNumberNextActivity activity;

    public ModifyDialogChildListener(ModifyMobileNumberNextActivity activity) {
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
            ModifyMobileNumberNextActivity.setH5VerifyBean(activity, bean);
            ModifyMobileNumberNextActivity.requestVerifyCode(activity);
        })), "toApp");
        webView.loadUrl("file:///android_asset/safe_ver.html");
    }
}
