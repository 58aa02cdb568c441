package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

import java.util.Locale;

/**
 * Stand-in for DKPlayer's GestureView: while the controller is dragged sideways to seek, shows
 * where the video will go, as "mm:ss / mm:ss".
 */
public class GestureView extends FrameLayout implements IControlComponent {
    private final TextView positionView;

    public GestureView(Context context) {
        super(context);
        setVisibility(GONE);
        positionView = new TextView(context);
        positionView.setTextColor(Color.WHITE);
        addView(positionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Called by the controller while a seek drag goes on; milliseconds. */
    public void onPositionChange(long position, long duration) {
        positionView.setText(time(position) + " / " + time(duration));
        setVisibility(VISIBLE);
    }

    /** Called by the controller when the drag ends. */
    public void onStopSlide() {
        setVisibility(GONE);
    }

    private static String time(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
