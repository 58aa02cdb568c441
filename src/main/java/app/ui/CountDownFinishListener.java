/*
 * Runs when the login screen's verification-code countdown ends. It makes the resend label
 * clickable again, cancels the activity's timer and changes the label to "再次获取".
 */
package app.ui;

import com.galnovex.tmyc.user.view.LoginActivity;
import com.evlerel.common.utils.CountDownTimerUtils;

/**
 * 倒计时结束监听器
 */
public class CountDownFinishListener implements CountDownTimerUtils.OnFinishListener {
    private final LoginActivity activity;

    public CountDownFinishListener(LoginActivity loginActivity){
        this.activity = loginActivity;
    }

    @Override
    public void onFinish() {
        activity.tvDownTime.setEnabled(true);
        LoginActivity.getCountDownTimer(activity).cancel();
        activity.tvDownTime.setText("再次获取");
    }
}
