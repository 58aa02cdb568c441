package app.ui;

import com.galnovex.tmyc.user.view.LoginActivity;
import com.evlerel.common.utils.CountDownTimerUtils;

/**
 * 计数监听
 */
public class CountDownTickListener implements CountDownTimerUtils.OnTickListener {
    private final LoginActivity activity;

    public CountDownTickListener(LoginActivity loginActivity){
        this.activity = loginActivity;
    }

    @Override
    public void onTick(long mMillisUntilFinished) {
        // Integer division truncates. For example, 59999 ms shows "59s" and the last partial
        // second shows "0s".
        activity.tvDownTime.setText(mMillisUntilFinished / 1000 + "s");
    }
}
