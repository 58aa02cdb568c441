package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galnovex.tmyc.user.view.LoginActivity;

/**
 * 手机号输入监听，刷新登录按钮
 */
public class PhoneTextWatcher implements TextWatcher {
    private final LoginActivity activity;

    public PhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        LoginActivity.refreshLoginButton(activity);
    }
}
