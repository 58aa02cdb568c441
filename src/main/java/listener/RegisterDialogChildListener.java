/*
 * Loads the slider challenge into the registration verification dialog. Once the slider is passed,
 * it sends the registration SMS for the phone number, with the value setH5VerifyBean returns after
 * storing the slider result.
 */
package listener;

import android.view.View;

import com.galnovex.tmyc.user.view.PhoneRegisterActivity;
import com.evlerel.common.widget.dialog.IDialog;

import app.ui.VerificationDialogBuilder;

/**
 * 注册短信的滑块验证弹窗
 */
public class RegisterDialogChildListener implements IDialog.OnBuildListener {
    private final PhoneRegisterActivity activity;

    public RegisterDialogChildListener(PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
        VerificationDialogBuilder.loadSlider(dialog, view, activity, bean -> {
            // trim removes spaces around the typed phone number before it is sent.
            PhoneRegisterActivity.getRegisterPresenter(activity).sendRegisterSms(activity.etPhone.getText().toString().trim(),
                    PhoneRegisterActivity.setH5VerifyBean(activity, bean));
        });
    }
}
