/*
 * Runs when the registration SMS countdown ends. It re-enables the countdown text for another
 * request, cancels the activity's timer, and shows "再次获取" (get again) instead of the seconds.
 */
package listener;

import com.galnovex.tmyc.user.view.PhoneRegisterActivity;
import com.evlerel.common.utils.CountDownTimerUtils;

/**
 * 倒计时结束监听器
 */
public class RegisterCountDownFinishListener implements CountDownTimerUtils.OnFinishListener {
    private final PhoneRegisterActivity activity;

    public RegisterCountDownFinishListener(PhoneRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.tvDownTime.setEnabled(true);
        PhoneRegisterActivity.getCountDownTimer(activity).cancel();
        activity.tvDownTime.setText("再次获取");
    }
}
