/*
 * Knowledge module tagged @ModelType(1004), holding a title, a more text and a list of ArticleRO,
 * with visibility decided by the list alone.
 */
package com.galnovex.tmyc.home.data.model;

import com.galnovex.tmyc.home.data.bean.ArticleRO;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

/**
 * 百科知识模块
 */
@ModelType(1004)
public class StudyRoomModel extends BaseModel {


    public String modelTitle;
    /**
     * Plain String held alongside the title; neither one affects whether the module is hidden.
     */
    public String more;
    public List<ArticleRO> data;


    public StudyRoomModel() {
    }

    public List<ArticleRO> getData() {
        return data;
    }

    public void setData(List<ArticleRO> data) {
        this.data = data;
    }

    public String getModelTitle() {
        return modelTitle;
    }

    public void setModelTitle(String modelTitle) {
        this.modelTitle = modelTitle;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    @Override
    public boolean hideModelByCondition() {
        // Hides for a null or empty data list even when modelTitle and more are set.
        return CollectionUtils.isEmpty(data);
    }
}
