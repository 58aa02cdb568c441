/*
 * Maps the numeric video kinds 1 (live) and 2 (recorded) to enum constants. Lookup works from the
 * number written as text.
 */
package com.galnovex.tmyc.player.enums;

import text.StringUtils;

/**
 * 直播 、 回放 类型
 */
public enum VideoTypeEnum {
    LIVE(1, "直播"),
    VIDEO(2, "录播");

    public int type;
    public String desc;

    VideoTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Matches the text exactly against each constant's type written as a decimal. "1" gives LIVE
     * and "2" gives VIDEO. "01", " 1", any other text, empty or null gives null.
     */
    public static VideoTypeEnum queryType(String type) {
        if (StringUtils.isEmpty(type)) {
            return null;
        }
        for (VideoTypeEnum videoTypeEnum : VideoTypeEnum.values()) {
            if (type.equals(String.valueOf(videoTypeEnum.type))) {
                return videoTypeEnum;
            }
        }
        return null;
    }

    public int getType() {
        return type;
    }
}
