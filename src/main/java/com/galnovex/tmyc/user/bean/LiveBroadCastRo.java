package com.galnovex.tmyc.user.bean;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * @description: 直播条件参数实体类
 **/
@Data
public class LiveBroadCastRo {

    /**
     * 当前选择双显屏直播之前的标题
     */
    public String title;
    /**
     * 门店id
     */
    public Long nczStoreId;
    /**
     * 直播状态
     */
    public String statusName;
    /**
     * 直播类型
     */
    public Integer videoType;
    /**
     * 当前主播简要
     */
    public String statusDesc;
    /**
     * 施工清单
     */
    public List<String> constructionList;
    /**
     *完成时间
     */
    public Date finishedTime;
    /**
     *直播实体集合
     */
    public List<VideoRo> videoRoList;

}
