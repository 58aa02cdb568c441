/*
 * Calls LoginActivity's static refreshLoginButton after each edit of the phone number field.
 */
package app.ui;

import android.text.Editable;

import com.evlerel.common.widget.SimpleTextWatcher;
import com.galnovex.tmyc.user.view.LoginActivity;

/**
 * 手机号输入监听，刷新登录按钮
 */
public class PhoneTextWatcher extends SimpleTextWatcher {
    private final LoginActivity activity;

    public PhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the activity is passed; the edited text itself is not handed on.
        LoginActivity.refreshLoginButton(activity);
    }
}
