/*
 * After every edit of the registration phone field, asks the activity to refresh its next-step
 * button against the current text.
 */
package listener;

import android.text.Editable;

import com.evlerel.common.widget.SimpleTextWatcher;
import com.galnovex.tmyc.user.view.PhoneRegisterActivity;

/**
 * 手机号输入监听，刷新下一步按钮
 */
public class RegisterPhoneTextWatcher extends SimpleTextWatcher {
    private final PhoneRegisterActivity activity;

    public RegisterPhoneTextWatcher(PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        PhoneRegisterActivity.refreshLoginButton(activity);
    }
}
