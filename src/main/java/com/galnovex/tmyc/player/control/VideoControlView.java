/*
 * Adds play/pause, a seek bar and elapsed/total time labels to the dueeeke player as a control
 * component. setReplay stores the replay's total length and start moment, then rewinds. The player
 * reports progress relative to the address it is playing, so setProgress adds offset and the bar
 * spans the whole replay. When the user lets go of the bar, that position becomes the new offset
 * and the hosting PlayerActivity is asked to seek to startPosition plus offset. Progress reported
 * after that seek is counted from the new offset.
 */
package com.galnovex.tmyc.player.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;

/**
 * 回看的控制器：播放/暂停与进度条。回看的地址从某个时刻开始播放，拖动进度条即向页面请求从该时刻开始的地址
 */
public class VideoControlView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Set in attach; the play button's click handler dereferences it, so attach must run before
     * the first tap.
     */
    public ControlWrapper mControlWrapper;
    public ImageView mPlayButton;
    public SeekBar mSeekBar;
    public TextView mCurrTime;
    public TextView mTotalTime;
    /** 回看总时长与开始时刻（毫秒） */
    public long duration;
    public long startPosition;
    /** 当前地址开始播放的时刻相对回看开始的偏移 */
    public long offset;
    /**
     * Only set through setFinished and read through isFinished here; rewind clears it.
     */
    public boolean finished;

    public VideoControlView(@NonNull Context context) {
        super(context);
        // Stays hidden until the controller reports it visible through onVisibilityChanged.
        setVisibility(GONE);
        LayoutInflater.from(context).inflate(R.layout.layout_video_control_view, this, true);
        mPlayButton = findViewById(R.id.play);
        mPlayButton.setOnClickListener(v -> mControlWrapper.togglePlay());
        mSeekBar = findViewById(R.id.seekBar);
        mSeekBar.setOnSeekBarChangeListener(this);
        mCurrTime = findViewById(R.id.curr_time);
        mTotalTime = findViewById(R.id.total_time);
    }

    /**
     * 设置回看的总时长和开始时刻，进度从头开始
     */
    public void setReplay(long duration, long startPosition) {
        this.duration = duration;
        this.startPosition = startPosition;
        // The bar works in milliseconds, so a duration above Integer.MAX_VALUE (about 24.8 days)
        // would overflow this cast.
        mSeekBar.setMax((int) duration);
        mTotalTime.setText(time(duration));
        // A new replay always starts at offset 0 with the finished flag cleared.
        rewind();
    }

    /**
     * 回到开头
     */
    public void rewind() {
        offset = 0;
        finished = false;
        mSeekBar.setProgress(0);
        mCurrTime.setText(time(0));
    }

    /**
     * 是否已播放结束
     */
    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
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
        setVisibility(isVisible ? VISIBLE : GONE);
        if (anim != null) {
            startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Other states such as buffering or error leave the button's selected look unchanged.
        if (playState == VideoView.STATE_PLAYING) {
            mPlayButton.setSelected(true);
        } else if (playState == VideoView.STATE_PAUSED) {
            mPlayButton.setSelected(false);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        // Example: offset 60000 and position 5000 give progress 65000 and the label "01:05".
        mSeekBar.setProgress((int) (offset + position));
        mCurrTime.setText(time(offset + position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags update the label here, because setProgress already sets the label for player
        // updates.
        if (fromUser) {
            mCurrTime.setText(time(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Example: startPosition 1000000 and a drag to 30000 store offset 30000 and call
        // seekTo(1030000). The cast requires the host activity to be a PlayerActivity.
        offset = seekBar.getProgress();
        ((PlayerActivity) PlayerUtils.scanForActivity(getContext())).seekTo(startPosition + offset);
    }

    private static String time(long millis) {
        // Minutes do not wrap at 60, so 3725000 ms is shown as "62:05".
        return String.format("%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
