/*
 * Describes a live-broadcast screen for a store repair order. The outer object holds store and
 * order identity, titles, status text, a finish time and a list of nested VideoRO streams. Each
 * stream carries its own device, url, id, type, and start and end values. Both levels are
 * Serializable with fixed serial versions, so the outer object and its streams serialize together.
 * The outer videoType and the boolean isPublicLive both describe the kind of broadcast, but they
 * are separate fields with separate setters.
 */
package com.galnovex.tmyc.main.bean.video;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 直播实体
 */
public class LiveBroadCastRO implements Serializable {

    public static final long serialVersionUID = -5607729672511150207L;

    /**
     * 直播对象
     */
    public List<VideoRO> videoRoList;



    /**
     * 直播类型
     */
    public boolean isPublicLive = false;

    /**
     * 直播背景图片
     */
    public String icon;

    /**
     * 门店Id
     */
    public Long nczStoreId;

    /**
     * 门店名称
     */
    public String nczStoreName;

    /**
     * 直播界面副title
     */
    public List<String> constructionList;

    /**
     * 订单编号
     */
    public String orderNo;

    /**
     * 直播状态文字描述
     */
    public String statusDesc;

    /**
     * 订单状态名称
     */
    public String statusName;

    /**
     * 主标题
     */
    public String title;

    /**
     * 维修完成时间
     */
    public Date finishedTime;


    /**
     * 直播类型  公域，私域
     */
    public Integer videoType;

    public List<String> getConstructionList() {
        return constructionList;
    }

    /**
     * Returns the stored Date reference itself, so changing the returned object also changes this
     * broadcast's finish time.
     */
    public Date getFinishedTime() {
        return finishedTime;
    }

    public String getIcon() {
        return icon;
    }

    public Long getNczStoreId() {
        return nczStoreId;
    }

    public String getNczStoreName() {
        return nczStoreName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTitle() {
        return title;
    }

    public List<VideoRO> getVideoRoList() {
        return videoRoList;
    }

    public Integer getVideoType() {
        return videoType;
    }

    /**
     * The getter is named after the field, so bean tools that strip the is prefix see a property
     * called publicLive, which matches setPublicLive.
     */
    public boolean isPublicLive() {
        return isPublicLive;
    }

    public void setConstructionList(List<String> constructionList) {
        this.constructionList = constructionList;
    }

    public void setFinishedTime(Date finishedTime) {
        this.finishedTime = finishedTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNczStoreId(Long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }

    public void setNczStoreName(String nczStoreName) {
        this.nczStoreName = nczStoreName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The assignment needs no this. prefix because the parameter is named publicLive, not
     * isPublicLive.
     */
    public void setPublicLive(boolean publicLive) {
        isPublicLive = publicLive;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show up in this
     * broadcast.
     */
    public void setVideoRoList(List<VideoRO> videoRoList) {
        this.videoRoList = videoRoList;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    /**
     * One stream of the broadcast, listed in videoRoList. Because it is nested static, it can be
     * built and serialized without an outer instance.
     */
    public static class VideoRO implements Serializable {
        public static final long serialVersionUID = -3173185603002361754L;
        /**
         * 设备ID
         */
        public String deviceName;

        /**
         * 直播结束时间
         */
        public Long end;

        /**
         * 直播id
         */
        public Long id;

        /**
         * 直播地址
         */
        public String url;

        /**
         * 直播类型
         */
        public Integer videoType;
        /**
         * 直播开始时间
         */
        public Long start;

        public String getDeviceName() {
            return deviceName;
        }

        /**
         * Start and end are boxed Longs with no stated unit, unlike the outer finishedTime, which
         * is a Date. Null means the value was never set.
         */
        public Long getEnd() {
            return end;
        }

        public Long getId() {
            return id;
        }

        public Long getStart() {
            return start;
        }

        public String getUrl() {
            return url;
        }

        public Integer getVideoType() {
            return videoType;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setEnd(Long end) {
            this.end = end;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setStart(Long start) {
            this.start = start;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoType(Integer videoType) {
            this.videoType = videoType;
        }
    }
}
