package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.galnovex.tmyc.user.view.ModifyMobileNumberActivity;

/**
 * 新手机号输入监听
 */
public class ModifyPhoneTextWatcher implements TextWatcher {
    private final ModifyMobileNumberActivity activity;

    public ModifyPhoneTextWatcher(ModifyMobileNumberActivity activity) {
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
        // 新手机号满11位才能进入下一步
        activity.btnNext.setEnabled(s.toString().trim().length() == 11);
    }
}
