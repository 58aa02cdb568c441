/*
 * Lists sales channel codes and offers one check for whether a code is the store-private app
 * channel.
 */
package com.evlerel.common.data.order;

import android.text.TextUtils;

public enum ChannelCodeEnum {
    APP_PUBLIC("300104", "天猫养车APP公域"),
    APP_PRIVATE("300105", "天猫养车APP门店私域"),
    ;

    /**
     * TextUtils.equals is null-tolerant, so a null code gives false. "300105" gives true, and
     * "300104" or any other code gives false.
     */
    public static boolean isPrivate(String channelCode) {
        return TextUtils.equals(APP_PRIVATE.getChannelCode(), channelCode);
    }

    /**
     * 渠道编码
     */
    public String channelCode;

    /**
     * 渠道名称
     */
    public String channelName;

    ChannelCodeEnum(String channelCode, String channelName) {
        this.channelCode = channelCode;
        this.channelName = channelName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }
}
