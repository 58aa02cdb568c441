/*
 * On each registration countdown tick, shows the remaining whole seconds on the countdown text.
 */
package listener;

import com.galnovex.tmyc.user.view.PhoneRegisterActivity;
import com.evlerel.common.utils.CountDownTimerUtils;

/**
 * 计数监听
 */
public class RegisterCountDownTickListener implements CountDownTimerUtils.OnTickListener {
    private final PhoneRegisterActivity activity;

    public RegisterCountDownTickListener(PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The fraction is dropped, so 4500 ms shows "4s".
        activity.tvDownTime.setText(millisUntilFinished / 1000 + "s");
    }
}
