/*
 * Turns VideoView play-state changes into the player screen's UI. It schedules hiding of the
 * title, routes errors by whether the stream is live, and shows the error view when a replay ends;
 * onPlayerStateChanged is ignored.
 */
package playback;

import android.view.View;

import com.dueeeke.videoplayer.player.VideoView;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;

/**
 * 播放状态：播放中稍后隐藏标题；直播出错时查询直播是否已结束；回看出错或播完显示错误界面
 */
public class PlayerStateListener implements VideoView.OnStateChangeListener {
    public final PlayerActivity activity;

    public PlayerStateListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
                // Dropping any pending hide first keeps a single timer, restarted on each return
                // to playing, such as after a pause.
                activity.handler.removeCallbacks(activity.hideRunnable);
                activity.handler.postDelayed(activity.hideRunnable, activity.hideDelayMillis);
                break;
            case VideoView.STATE_ERROR:
                // For a live stream, video info is requested again instead of the error view being
                // shown at once.
                if (activity.isLive) {
                    activity.presenter.requestVideoInfo(activity.videoId);
                } else {
                    // setFinish(false) puts the error view into its error state, unlike the true
                    // passed on completion.
                    activity.errorView.setFinish(false);
                    activity.errorView.setVisibility(View.VISIBLE);
                }
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Completion of a live stream is ignored.
                if (!activity.isLive) {
                    // videoControlView may be null, so it is checked before being marked finished.
                    if (activity.videoControlView != null) {
                        activity.videoControlView.setFinished(true);
                    }
                    activity.errorView.setFinish(true);
                    activity.errorView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
