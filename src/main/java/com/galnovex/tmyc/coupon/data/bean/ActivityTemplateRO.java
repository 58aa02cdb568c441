/*
 * Serializable promotion template holding an id, title, begin and end times, background image,
 * target and landing-page fields, a linked coupon id and a memo, with accessors and equality
 * generated by Lombok's @Data.
 */
package com.galnovex.tmyc.coupon.data.bean;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ActivityTemplateRO implements Serializable {

    public static final long serialVersionUID = 2041208725587010025L;

    public Long id;

    public String title;

    public Date beginTime;

    public Date endTime;
    /***
     * 背景图
     */
    public String backImage;

    /**
     * 目标类型
     */
    public Integer targetType;

    /**
     * 落地页类型
     */
    public String urlType;
    /**
     * 点击目标地址
     */
    public String urlTarget;

    /***
     * 关联优惠券
     */
    public Long redbagId;

    /**备注**/
    public String memo;
}
