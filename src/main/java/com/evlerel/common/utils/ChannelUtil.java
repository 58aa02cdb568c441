/*
 * Resolves the app's distribution channel and keeps it in memory and in SharedPreferences.
 * getChannel checks, in order, the static mChannel, the stored value, and then the channel info
 * WalleChannelReader finds in the APK. A channel read from the APK is saved, so later lookups stop
 * at the first or second step.
 */
package com.evlerel.common.utils;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class ChannelUtil {
    /**
     * In-memory cache filled by getChannel; once it holds a non-empty value, later calls skip the
     * other lookups.
     */
    public static String mChannel;
    public static final String CHANNEL_KEY = "CHANNEL_KEY";
    public static final String DEFAULT_CHANNEL = "1000";

    /**
     * 获取渠道号
     */
    public static String getChannel(Context context) {
        return getChannel(context, DEFAULT_CHANNEL);
    }

    /**
     * 从SharedPerferences中获取渠道号（获取缓存）
     */
    public static String getChannelBySharedPreferences() {
        // Returns an empty string when nothing has been stored yet.
        return SPUtils.getInstance().getString(CHANNEL_KEY, "");
    }

    /**
     * 从apk中获取渠道号
     */
    public static String getChannelFromApk(Context context) {
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(context);

        if (channelInfo != null) {
            return channelInfo.getChannel();
        }

        // Returns "1000" when the APK has no channel info, and getChannel then caches and saves
        // this default just like a real channel.
        return DEFAULT_CHANNEL;
    }

    public static void saveChannelBySharedPreferences(String channel) {
        SPUtils.getInstance().put(CHANNEL_KEY, channel);
    }

    /**
     * 获取渠道号
     *
     * @param defaultChannel 如果没有获取到渠道号，则使用传递的defaultChannel代替
     */
    public static String getChannel(Context context, String defaultChannel) {
        if (!TextUtils.isEmpty(mChannel)) {
            return mChannel;
        }
        mChannel = getChannelBySharedPreferences();
        if (!TextUtils.isEmpty(mChannel)) {
            return mChannel;
        }
        // This step returns "1000" rather than empty when no channel is found, so defaultChannel
        // is reached only when the APK reports an empty channel string.
        mChannel = getChannelFromApk(context);
        if (!TextUtils.isEmpty(mChannel)) {
            saveChannelBySharedPreferences(mChannel);
            return mChannel;
        }
        return defaultChannel;
    }
}
