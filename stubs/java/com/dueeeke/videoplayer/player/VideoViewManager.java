/*
 * Holds only the config and the mobile-network flag, without DKPlayer's registry of VideoViews by
 * tag.
 */
package com.dueeeke.videoplayer.player;

/**
 * Stand-in for DKPlayer's VideoViewManager: the global player configuration, and whether videos
 * may play over a mobile network.
 */
public class VideoViewManager {
    private static VideoViewConfig config;
    private static final VideoViewManager INSTANCE = new VideoViewManager();

    private boolean playOnMobileNetwork;

    public static void setConfig(VideoViewConfig videoViewConfig) {
        config = videoViewConfig;
    }

    public static VideoViewConfig getConfig() {
        if (config == null) {
            config = VideoViewConfig.newBuilder().build();
        }
        return config;
    }

    public static VideoViewManager instance() {
        return INSTANCE;
    }

    public void setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
        this.playOnMobileNetwork = playOnMobileNetwork;
    }

    public boolean playOnMobileNetwork() {
        return playOnMobileNetwork;
    }
}
