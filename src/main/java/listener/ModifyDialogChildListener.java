/*
 * When the change-phone verification dialog builds its content, this loads the slider challenge
 * into it. Once the slider is passed, the result bean is stored on the activity before the SMS
 * code request is sent.
 */
package listener;

import android.view.View;

import com.galnovex.tmyc.user.view.ModifyMobileNumberNextActivity;
import com.evlerel.common.widget.dialog.IDialog;

import app.ui.VerificationDialogBuilder;

/**
 * 修改手机号短信的滑块验证弹窗
 */
public class ModifyDialogChildListener implements IDialog.OnBuildListener {
    private final ModifyMobileNumberNextActivity activity;

    public ModifyDialogChildListener(ModifyMobileNumberNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
        VerificationDialogBuilder.loadSlider(dialog, view, activity, bean -> {
            ModifyMobileNumberNextActivity.setH5VerifyBean(activity, bean);
            ModifyMobileNumberNextActivity.requestVerifyCode(activity);
        });
    }
}
