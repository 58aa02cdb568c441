package listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.galnovex.tmyc.user.view.PhoneRegisterActivity;

/**
 * 验证码输入监听，刷新下一步按钮
 */
public class RegisterVerifyCodeTextWatcher implements TextWatcher {
    private final PhoneRegisterActivity activity;

    public RegisterVerifyCodeTextWatcher(PhoneRegisterActivity activity) {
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
        PhoneRegisterActivity.refreshLoginButton(activity);
    }
}
