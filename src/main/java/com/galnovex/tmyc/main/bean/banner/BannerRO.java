/*
 * Holds one banner's name, image link, jump link and location number as public fields, with plain
 * getters and setters that read and write those same fields.
 */
package com.galnovex.tmyc.main.bean.banner;

/**
 * banner 实体类
 */
public class BannerRO {

    /**
     * banner名称
     */
    public String bannerName;

    /**
     * banner图片链接
     */
    public String imgUrl;

    /**
     * 跳转连接字符串
     */
    public String jumpUrl;

    /**
     * 位置编号
     */
    public int locationId;

    /**
     * Accessors add no checks or conversion, so setting a field directly or through its setter
     * gives the same result.
     */
    public String getBannerName() {
        return bannerName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }
}
