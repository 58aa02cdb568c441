/*
 * On each countdown tick, shows the remaining whole seconds on the change-phone page's countdown
 * text.
 */
package listener;

import com.galnovex.tmyc.user.view.ModifyMobileNumberNextActivity;
import com.evlerel.common.utils.CountDownTimerUtils;

/**
 * 计数监听
 */
public class ModifyCountDownTickListener implements CountDownTimerUtils.OnTickListener {
    private final ModifyMobileNumberNextActivity activity;

    public ModifyCountDownTickListener(ModifyMobileNumberNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59999 ms shows "59s".
        activity.tvDownTime.setText(millisUntilFinished / 1000 + "s");
    }
}
