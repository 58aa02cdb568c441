/*
 * Query parameters for the home icon list: the channel and page default in the constructor, and
 * the city code limits the icons returned. HomePresenter.loadIcon builds one, sets only the city
 * code from the current location, and turns it into a map for the API call.
 */
package com.galnovex.tmyc.home.data.request;

/**
 * 获取首页icon入参
 *
 */
public class HomeIconRequest {

    /**
     * app
     */
    public String activityChannel;

    /**
     * index
     */
    public String activityPage;

    /**
     * 限制城市
     */
    public String iconCityCode;

    /**
     * Presets channel "app" and page "index" so a caller only has to supply the city code; the
     * setters can still override both.
     */
    public HomeIconRequest() {
        this.activityChannel = "app";
        this.activityPage = "index";
    }

    public String getActivityChannel() {
        return activityChannel;
    }

    public String getActivityPage() {
        return activityPage;
    }

    public String getIconCityCode() {
        return iconCityCode;
    }

    public void setActivityChannel(String activityChannel) {
        this.activityChannel = activityChannel;
    }

    public void setActivityPage(String activityPage) {
        this.activityPage = activityPage;
    }

    public void setIconCityCode(String iconCityCode) {
        this.iconCityCode = iconCityCode;
    }
}
