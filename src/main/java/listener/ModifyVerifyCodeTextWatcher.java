/*
 * After every edit of the verification code field, asks the change-phone activity to refresh its
 * next-step button, so the button's state tracks what the code field now holds.
 */
package listener;

import android.text.Editable;

import com.evlerel.common.widget.SimpleTextWatcher;
import com.galnovex.tmyc.user.view.ModifyMobileNumberNextActivity;

/**
 * 验证码输入监听，刷新下一步按钮
 */
public class ModifyVerifyCodeTextWatcher extends SimpleTextWatcher {
    private final ModifyMobileNumberNextActivity activity;

    public ModifyVerifyCodeTextWatcher(ModifyMobileNumberNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ModifyMobileNumberNextActivity.refreshLoginButton(activity);
    }
}
