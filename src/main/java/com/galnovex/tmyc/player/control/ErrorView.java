/*
 * Player overlay that shows a hint and a single button when playback fails or ends. It starts
 * hidden. The button's listener defaults to a RetryListener built with this view, and
 * setOnClickListener can replace it. The player hands over its ControlWrapper through attach, and
 * the static getControlWrapper exposes it. onPlayStateChanged hides the overlay on every state
 * except STATE_ERROR, so it only appears through showError, showDefault or a caller's own
 * setVisibility. dispatchTouchEvent keeps the parent from intercepting a touch until the finger
 * moves past the touch slop.
 */
package com.galnovex.tmyc.player.control;

import text.StringUtils;

import player.RetryListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.galnovex.tmyc.R;

public class ErrorView extends LinearLayout implements IControlComponent {
    public ControlWrapper controlWrapper;
    public View.OnClickListener retryListener;
    public TextView hintView;
    public TextView buttonView;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is why the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_error_control_view, this, true);
        if (retryListener == null)
            retryListener = new RetryListener(this);
        hintView = findViewById(R.id.tv_hint);
        buttonView = findViewById(R.id.tv_eidt);
        buttonView.setOnClickListener(retryListener);
        // Being clickable makes this view consume taps, so they do not fall through to views
        // beneath it.
        setClickable(true);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_error_control_view, this, true);
        if (retryListener == null)
            retryListener = new RetryListener(this);
        hintView = findViewById(R.id.tv_hint);
        buttonView = findViewById(R.id.tv_eidt);
        buttonView.setOnClickListener(retryListener);
        setClickable(true);
    }

    public static ControlWrapper getControlWrapper(ErrorView view) {
        return view.controlWrapper;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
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
        // An error leaves the view as it is; showing and filling it is done by showError, not by
        // this callback.
        switch (playState) {
            case VideoView.STATE_ERROR:
                break;
            default:
                hide();
        }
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

    /**
     * Changes only the hint and button text; the view's visibility is untouched.
     */
    public void setFinish(boolean isFinish) {
        if (isFinish) {
            setHint("当前播放结束");
            setBtnText("重    看");
        } else {
            setHint("出了点小问题，请稍后重试");
            setBtnText("重    试");
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * bringToFront lets the overlay draw above its sibling controls. A null or empty hint, or null
     * or empty button text, falls back to the default retry wording.
     */
    public void showError(String text, String btnText) {
        bringToFront();
        if (StringUtils.isNotEmpty(text)) {
            setHint(text);
        } else {
            setHint("出了点小问题，请稍后重试");
        }
        if (StringUtils.isNotEmpty(btnText)) {
            setBtnText(btnText);
        } else {
            setBtnText("重    试");
        }
        setVisibility(VISIBLE);
    }

    public void showDefault() {
        showError(null, null);
    }

    private void setHint(String hint) {
        hintView.setText(hint);
    }

    private void setBtnText(String text) {
        buttonView.setText(text);
    }

    /**
     * Redirects the listener to the inner button, not to this view, so taps elsewhere on the
     * overlay do not trigger it; the listener is also stored in retryListener.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.retryListener = onClickListener;
        buttonView.setOnClickListener(retryListener);
    }

    /*点击事件操作*/
    public float touchDownX;
    public float touchDownY;

    /**
     * On ACTION_DOWN the parent is told not to intercept. Once either axis moves more than the
     * touch slop, interception is allowed again, so the parent can take over a scroll. For
     * example, with a slop of 16 px, a 20 px horizontal drag passes control back to the parent.
     * The event always continues to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = Math.abs(event.getX() - touchDownX);
                float offsetY = Math.abs(event.getY() - touchDownY);
                if (offsetX > ViewConfiguration.get(getContext())
                        .getScaledTouchSlop() || offsetY > ViewConfiguration.get(getContext())
                        .getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
