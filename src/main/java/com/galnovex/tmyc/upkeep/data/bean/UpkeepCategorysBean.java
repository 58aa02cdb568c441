/*
 * Lombok bean for one upkeep category: its identity, selection and recommendation text, nested
 * item categories, and flags that drive what the page shows.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import util.ListUtils;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * equals and hashCode compare only this class's own fields, not Object's.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class UpkeepCategorysBean {

    public String upkeepId;

    public String upkeepCode;

    public String upkeepName;

    /**
     * Boxed Boolean with no initialiser, so it stays null until set.
     */
    public Boolean selected;

    public String recTag;

    public String recTagColor;

    public String assocRecommendAd;

    public List<UpkeepItemCategorysBean> upkeepItemCategorys = ListUtils.newList();

    public Boolean isOilCar;

    public String recommend;

    public String upkeepPeriodRecommend;

    public Boolean needAllType = false;

    /**
     * 在页面是否显示可编辑滑动对象
     */
    public Boolean hasShowEdit = false;

    /**
     * 在页面是否显示【已选】对象
     */
    public Boolean hasShowSelect = false;

    /**
     * 在页面是否显示【提示】对象
     */
    public Boolean hasShowTips = false;


}
