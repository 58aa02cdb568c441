/*
 * Carries the banner lookup parameters: a city code, a list of banner location ids, and a channel.
 * Location ids start as a one-element list and channel starts as "app", so a caller that sets only
 * the city code still sends both.
 */
package com.galnovex.tmyc.main.bean.request;

import util.ListUtils;

import java.util.List;

/**
 * 轮播图find请求参数ro
 */
public class RequestBannerRO {

    /**
     * 城市编码
     */
    public String cityCode;
    /**
     * banner位置id列表
     */
    public List<Long> locationIds = ListUtils.asList(new Long[]{1005L});


    /**
     * 渠道
     */
    public String channel = "app";

    public String getChannel() {
        return channel;
    }

    public String getCityCode() {
        return cityCode;
    }

    public List<Long> getLocationIds() {
        return locationIds;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLocationIds(List<Long> locationIds) {
        this.locationIds = locationIds;
    }
}
