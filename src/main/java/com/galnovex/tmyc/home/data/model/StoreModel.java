/*
 * Store module tagged @ModelType(1005), holding a title and a list of StoreBean. Its hide rule
 * looks only at the list, never at the title.
 */
package com.galnovex.tmyc.home.data.model;

import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

/**
 * 店铺模块
 */
@ModelType(1005)
public class StoreModel extends BaseModel {
    public String modelTitle;
    public List<StoreBean> storeBeanList;

    public StoreModel() {
    }

    public String getModelTitle() {
        return modelTitle;
    }

    public void setModelTitle(String modelTitle) {
        this.modelTitle = modelTitle;
    }

    public List<StoreBean> getStoreBeanList() {
        return storeBeanList;
    }

    public void setStoreBeanList(List<StoreBean> storeBeanList) {
        this.storeBeanList = storeBeanList;
    }

    @Override
    public boolean hideModelByCondition() {
        // The || short-circuits, so get(0) runs only on a non-empty list. For example, [null,
        // storeB] is still hidden, because only the first element is checked.
        return CollectionUtils.isEmpty(storeBeanList) || storeBeanList.get(0)==null;
    }
}
