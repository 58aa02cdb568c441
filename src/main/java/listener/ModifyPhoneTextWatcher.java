/*
 * After every edit of the phone field, asks the change-phone activity to refresh its next-step
 * button, so the button's state follows the field's current text.
 */
package listener;

import android.text.Editable;

import com.evlerel.common.widget.SimpleTextWatcher;
import com.galnovex.tmyc.user.view.ModifyMobileNumberNextActivity;

/**
 * 手机号输入监听，刷新下一步按钮
 */
public class ModifyPhoneTextWatcher extends SimpleTextWatcher {
    private final ModifyMobileNumberNextActivity activity;

    public ModifyPhoneTextWatcher(ModifyMobileNumberNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        ModifyMobileNumberNextActivity.refreshLoginButton(activity);
    }
}
