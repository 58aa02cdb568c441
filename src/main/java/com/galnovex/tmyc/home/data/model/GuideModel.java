package com.galnovex.tmyc.home.data.model;

import com.galnovex.tmyc.home.data.bean.GuideBean;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

@ModelType(1003)
public class GuideModel extends BaseModel {
    public String modelTitle;
    public List<GuideBean> data;


    public GuideModel() {
    }

    public List<GuideBean> getData() {
        return data;
    }

    public void setData(List<GuideBean> data) {
        this.data = data;
    }

    public String getModelTitle() {
        return modelTitle;
    }

    public void setModelTitle(String modelTitle) {
        this.modelTitle = modelTitle;
    }

    /**
     * Hides the module when CollectionUtils.isEmpty reports data empty. modelTitle plays no part,
     * so a title alone does not keep the module shown.
     */
    @Override
    public boolean hideModelByCondition() {
        return CollectionUtils.isEmpty(data);
    }
}
