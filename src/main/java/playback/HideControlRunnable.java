/*
 * Sets the player screen's title and status to GONE; PlayerStateListener posts it on the
 * activity's handler after hideDelayMillis whenever playback starts.
 */
package playback;

import android.view.View;

import com.galnovex.tmyc.player.view.activity.PlayerActivity;

/**
 * 播放一段时间后隐藏画面上方的标题与状态
 */
public class HideControlRunnable implements Runnable {
    public final PlayerActivity activity;

    public HideControlRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tvTitle.setVisibility(View.GONE);
        activity.tvStatus.setVisibility(View.GONE);
    }
}
