package com.dueeeke.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

/**
 * Stand-in for DKPlayer's IControlComponent: a view laid over the video that the controller keeps
 * informed.
 */
public interface IControlComponent {
    void attach(ControlWrapper controlWrapper);

    View getView();

    /** The controls were shown or hidden, with the animation to run, or null. */
    void onVisibilityChanged(boolean isVisible, Animation anim);

    /** One of VideoView's STATE_* constants. */
    void onPlayStateChanged(int playState);

    /** One of VideoView's PLAYER_* constants. */
    void onPlayerStateChanged(int playerState);

    /** Milliseconds, about once a second while playing. */
    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
