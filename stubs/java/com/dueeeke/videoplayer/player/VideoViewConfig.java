/*
 * Holds only the logging flag and the player factory, whose default is the ijk factory, where
 * DKPlayer's config defaults to its MediaPlayer factory.
 */
package com.dueeeke.videoplayer.player;

import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;

/**
 * Stand-in for DKPlayer's VideoViewConfig: the player factory every VideoView uses, and whether
 * state changes are logged.
 */
public class VideoViewConfig {
    public final boolean logEnabled;
    public final IjkPlayerFactory playerFactory;

    private VideoViewConfig(Builder builder) {
        logEnabled = builder.logEnabled;
        playerFactory = builder.playerFactory != null ? builder.playerFactory : IjkPlayerFactory.create();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean logEnabled;
        private IjkPlayerFactory playerFactory;

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder setPlayerFactory(IjkPlayerFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
