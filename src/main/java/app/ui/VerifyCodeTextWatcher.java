/*
 * After each edit of the verification code field, asks LoginActivity to recompute its login button
 * through the static refreshLoginButton, as the phone watcher does.
 */
package app.ui;

import android.text.Editable;

import com.evlerel.common.widget.SimpleTextWatcher;
import com.galnovex.tmyc.user.view.LoginActivity;

/**
 * 验证码输入监听，刷新登录按钮
 */
public class VerifyCodeTextWatcher extends SimpleTextWatcher {
    private final LoginActivity activity;

    public VerifyCodeTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The edited text is not passed; only the activity is.
        LoginActivity.refreshLoginButton(activity);
    }
}
