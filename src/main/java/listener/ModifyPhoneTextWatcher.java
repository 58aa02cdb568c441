package listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.galnovex.tmyc.user.view.ModifyMobileNumberNextActivity;

/**
 * 手机号输入监听，刷新下一步按钮
 */
public class ModifyPhoneTextWatcher implements TextWatcher {
    private final ModifyMobileNumberNextActivity activity;

    public ModifyPhoneTextWatcher(ModifyMobileNumberNextActivity activity) {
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
        ModifyMobileNumberNextActivity.refreshLoginButton(activity);
    }
}
