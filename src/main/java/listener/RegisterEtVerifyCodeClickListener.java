/*
 * Debounced click proxy for the registration page's verification code field. An accepted tap is
 * forwarded with its view to the activity's onViewClicked, and rapid repeats are dropped.
 */
package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.user.view.PhoneRegisterActivity;
import com.galnovex.tmyc.user.view.PhoneRegisterActivity_ViewBinding;

/**
 * 手机号注册页面的防抖点击代理
 */
public class RegisterEtVerifyCodeClickListener extends DebouncingOnClickListener {

    private final PhoneRegisterActivity activity;

    public RegisterEtVerifyCodeClickListener(PhoneRegisterActivity_ViewBinding binding, PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
