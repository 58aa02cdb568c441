/*
 * Control bar for live playback, plugged into the player as an IControlComponent. It starts hidden
 * and follows the controller's show and hide through onVisibilityChanged. Play-state callbacks set
 * the play button's selected state, and player-state callbacks set the fullscreen button's
 * selected state and pad the bottom bar around a display cutout. Clicks on fullscreen, play and
 * replay go to the ControlWrapper and are then reported to Sensors Data tracking. attach must run
 * before any callback or click, since they use mControlWrapper.
 */
package com.galnovex.tmyc.player.control;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.galnovex.tmyc.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 直播的控制器
 */
public class LiveControlView extends FrameLayout implements IControlComponent, View.OnClickListener {

    /**
     * Null until attach; the state callbacks and click handlers read it without a check.
     */
    public ControlWrapper mControlWrapper;
    public ImageView mPlayButton;
    public ImageView mFullScreen;
    public LinearLayout mBottomContainer;

    public LiveControlView(@NonNull Context context) {
        this(context, null);
    }

    public LiveControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end up here, with a null attribute set and 0 as the style
     * attribute where none is given.
     */
    public LiveControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_control_view, this, true);
        mFullScreen = findViewById(R.id.fullscreen);
        // On API 26 exactly, the fullscreen button is hidden, and onFullScreenClick also returns
        // on that level.
        mFullScreen.setVisibility(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? GONE : VISIBLE);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mPlayButton = findViewById(R.id.play);
        mPlayButton.setOnClickListener(this);
        ImageView iv_replay = findViewById(R.id.iv_replay);
        iv_replay.setOnClickListener(this);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The view changes only when its current visibility differs, so repeated show or hide
        // calls neither flip it again nor restart the animation.
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if (anim != null) {
                startAnimation(anim);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Idle, preparing, prepared, error, completed and start-abort hide the bar. Playing and
        // paused only set the play button's selected state and do not show the bar. Buffering
        // states copy isPlaying.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_START_ABORT:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                mPlayButton.setSelected(true);
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                mFullScreen.setSelected(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                mFullScreen.setSelected(true);
                break;
            // Tiny-screen mode leaves the fullscreen button's selected state unchanged.
            case VideoView.PLAYER_TINY_SCREEN:
                break;
        }
        // With a cutout, the bottom bar is padded on the side the cutout sits in landscape. A
        // cutout height of 80 px gives left padding 80 in landscape and right padding 80 in
        // reverse landscape; portrait clears the padding. Other orientations, or no Activity,
        // leave the padding unchanged.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and unlocking shows it, with no animation.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.fullscreen) {
            onFullScreenClick();
        } else if (i == R.id.play) {
            mControlWrapper.togglePlay();
        } else if (i == R.id.iv_replay) {
            mControlWrapper.replay(true);
        }
        // The click is reported for every view routed here, after the player action has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onFullScreenClick() {
        // Matches the API 26 rule that hides the fullscreen button, so the action cannot fire on
        // that level.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        // scanForActivity walks the context to find its Activity; the result is passed on even if
        // it is null.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }


}
