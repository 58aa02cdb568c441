/*
 * Runs when the change-phone SMS countdown ends. It re-enables the countdown text so a new code
 * can be requested, cancels the activity's timer, and replaces the seconds with "再次获取" (get
 * again).
 */
package listener;

import com.galnovex.tmyc.user.view.ModifyMobileNumberNextActivity;
import com.evlerel.common.utils.CountDownTimerUtils;

/**
 * 倒计时结束监听器
 */
public class ModifyCountDownFinishListener implements CountDownTimerUtils.OnFinishListener {
    private final ModifyMobileNumberNextActivity activity;

    public ModifyCountDownFinishListener(ModifyMobileNumberNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.tvDownTime.setEnabled(true);
        ModifyMobileNumberNextActivity.getCountDownTimer(activity).cancel();
        activity.tvDownTime.setText("再次获取");
    }
}
