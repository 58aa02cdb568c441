package com.dueeeke.videocontroller;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DKPlayer's StandardVideoController (served by no registry): lays the control
 * components over the video and keeps them informed of the player's states and progress. A tap
 * shows or hides them (while playing they hide again after a while), a sideways drag seeks when
 * allowed, and turning the device follows into and out of full screen when allowed.
 */
public class StandardVideoController extends FrameLayout {
    private static final int HIDE_DELAY_MS = 4000;

    private final List<IControlComponent> components = new ArrayList<>();
    private final OrientationEventListener orientationListener;
    private ControlWrapper controlWrapper;
    private boolean showing;
    private boolean canChangePosition = true;
    private boolean enableOrientation;
    private int playState = VideoView.STATE_IDLE;
    private float downX;
    private boolean sliding;
    private long slideFrom;

    private final Runnable hide = () -> setShowing(false);

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (controlWrapper == null || !controlWrapper.isPlaying()) {
                return;
            }
            for (IControlComponent component : components) {
                component.setProgress((int) controlWrapper.getDuration(), (int) controlWrapper.getCurrentPosition());
            }
            postDelayed(this, 1000);
        }
    };

    public StandardVideoController(Context context) {
        super(context);
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (controlWrapper == null || activity == null || degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                boolean landscape = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                boolean portrait = degrees < 20 || degrees > 340;
                if ((landscape || portrait) && landscape != controlWrapper.isFullScreen()) {
                    controlWrapper.toggleFullScreen(activity);
                }
            }
        };
    }

    public void addControlComponent(IControlComponent component) {
        components.add(component);
        if (controlWrapper != null) {
            component.attach(controlWrapper);
        }
        addView(component.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCanChangePosition(boolean canChangePosition) {
        this.canChangePosition = canChangePosition;
    }

    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    /** Called by VideoView when it takes this controller. */
    public void setControlWrapper(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
        for (IControlComponent component : components) {
            component.attach(controlWrapper);
        }
    }

    /** Called by VideoView on each play state change. */
    public void setPlayState(int state) {
        playState = state;
        for (IControlComponent component : components) {
            component.onPlayStateChanged(state);
        }
        removeCallbacks(progress);
        if (state == VideoView.STATE_PLAYING) {
            post(progress);
            if (showing) {
                postDelayed(hide, HIDE_DELAY_MS);
            }
        }
    }

    /** Called by VideoView on each screen mode change. */
    public void setPlayerState(int state) {
        for (IControlComponent component : components) {
            component.onPlayerStateChanged(state);
        }
    }

    private void setShowing(boolean show) {
        showing = show;
        removeCallbacks(hide);
        Animation anim = show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        anim.setDuration(300);
        for (IControlComponent component : components) {
            component.onVisibilityChanged(show, anim);
        }
        if (show && playState == VideoView.STATE_PLAYING) {
            postDelayed(hide, HIDE_DELAY_MS);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && canSlide(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!sliding && canSlide(event)) {
                    sliding = true;
                    slideFrom = controlWrapper.getCurrentPosition();
                }
                if (sliding) {
                    for (IControlComponent component : components) {
                        if (component instanceof GestureView) {
                            ((GestureView) component).onPositionChange(slideTarget(event), controlWrapper.getDuration());
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (sliding) {
                    controlWrapper.seekTo(slideTarget(event));
                } else {
                    setShowing(!showing);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    sliding = false;
                    for (IControlComponent component : components) {
                        if (component instanceof GestureView) {
                            ((GestureView) component).onStopSlide();
                        }
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean canSlide(MotionEvent event) {
        return canChangePosition && controlWrapper != null && controlWrapper.getDuration() > 0
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /** The drag's width share of the duration, added to where the drag began. */
    private long slideTarget(MotionEvent event) {
        long duration = controlWrapper.getDuration();
        long target = slideFrom + (long) ((event.getX() - downX) / getWidth() * duration);
        return Math.max(0, Math.min(duration, target));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (enableOrientation) {
            orientationListener.enable();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        orientationListener.disable();
        removeCallbacks(progress);
        removeCallbacks(hide);
    }
}
