package com.meituan.android.walle;

/**
 * Stand-in for Walle's ChannelInfo: the channel written into an APK.
 */
public class ChannelInfo {
    private final String channel;

    public ChannelInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
