package com.meituan.android.walle;

import android.content.Context;

/**
 * Stand-in for Walle's channel reader (served by no registry). Walle writes the channel into the
 * APK's signing block when a channel APK is packed; the builds here are not packed by Walle, so
 * there is no channel to read.
 */
public class WalleChannelReader {
    public static ChannelInfo getChannelInfo(Context context) {
        return null;
    }
}
