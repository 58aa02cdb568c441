/*
 * Carries a list of SketchRo entries and a title as a BaseModel tagged @ModelType(1013). It adds
 * no hide condition, so an empty or null list is not checked here.
 */
package com.galnovex.tmyc.store.data.model;

import com.galnovex.tmyc.order.bean.coupon.SketchRo;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

/**
 * 套餐卡 模型
 */
@ModelType(1013)
public class SetMealCardModel extends BaseModel {

    /**
     * Defaults to a fixed Chinese title, and setModelTitle changes it for this instance only.
     */
    public String modelTitle = "套餐卡";

    public List<SketchRo> sketchRos;

    public String getModelTitle() {
        return modelTitle;
    }

    public List<SketchRo> getSketchRos() {
        return sketchRos;
    }

    public void setModelTitle(String modelTitle) {
        this.modelTitle = modelTitle;
    }

    public void setSketchRos(List<SketchRo> sketchRos) {
        this.sketchRos = sketchRos;
    }
}
