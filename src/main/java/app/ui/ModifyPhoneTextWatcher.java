/*
 * Keeps ModifyMobileNumberActivity's next button in step with the new number field by enabling it
 * only while the trimmed text is exactly 11 characters.
 */
package app.ui;

import android.text.Editable;

import com.evlerel.common.widget.SimpleTextWatcher;
import com.galnovex.tmyc.user.view.ModifyMobileNumberActivity;

/**
 * 新手机号输入监听
 */
public class ModifyPhoneTextWatcher extends SimpleTextWatcher {
    private final ModifyMobileNumberActivity activity;

    public ModifyPhoneTextWatcher(ModifyMobileNumberActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs after every edit: deleting one of 11 characters disables the button again, and 10
     * digits plus spaces still trim to 10.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // 新手机号满11位才能进入下一步
        activity.btnNext.setEnabled(s.toString().trim().length() == 11);
    }
}
