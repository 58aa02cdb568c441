/*
 * Wraps one StoreBean as a BaseModel tagged @ModelType(1007), readable and writable directly
 * through the public field or through its getter and setter.
 */
package com.galnovex.tmyc.store.data.model;

import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

/**
 * 车店基本信息 Model
 */
@ModelType(1007)
public class StoreBaseInfoModel extends BaseModel {
    public StoreBean storeBean;

    public StoreBean getStoreBean() {
        return storeBean;
    }

    public void setStoreBean(StoreBean storeBean) {
        this.storeBean = storeBean;
    }
}
