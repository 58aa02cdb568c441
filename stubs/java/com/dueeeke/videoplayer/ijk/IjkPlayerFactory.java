package com.dueeeke.videoplayer.ijk;

import android.media.MediaPlayer;

/**
 * Stand-in for DKPlayer's ijkplayer factory (DKPlayer and ijkplayer are served by no registry).
 * ijkplayer's native decoder can't be had here, so the players it makes are Android's MediaPlayer.
 */
public class IjkPlayerFactory {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    public MediaPlayer createPlayer() {
        return new MediaPlayer();
    }
}
