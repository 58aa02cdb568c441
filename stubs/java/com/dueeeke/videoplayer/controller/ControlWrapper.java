/*
 * Forwards each call straight to one VideoView with no controller behind it, so it lacks
 * DKPlayer's calls to show, hide or lock the controls.
 */
package com.dueeeke.videoplayer.controller;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * Stand-in for DKPlayer's ControlWrapper: what a control component may do with the player.
 */
public class ControlWrapper {
    private final VideoView videoView;

    public ControlWrapper(VideoView videoView) {
        this.videoView = videoView;
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void togglePlay() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    /**
     * Nothing happens without an activity to fill.
     */
    public void toggleFullScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        } else {
            videoView.startFullScreen();
        }
    }

    public boolean isFullScreen() {
        return videoView.isFullScreen();
    }

    public void replay(boolean resetPosition) {
        videoView.replay(resetPosition);
    }

    public long getDuration() {
        return videoView.getDuration();
    }

    public long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public void seekTo(long position) {
        videoView.seekTo(position);
    }

    public boolean hasCutout() {
        return getCutoutHeight() > 0;
    }

    /**
     * The height the display cutout takes from the top of the screen, in pixels.
     */
    public int getCutoutHeight() {
        WindowInsets insets = videoView.getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
