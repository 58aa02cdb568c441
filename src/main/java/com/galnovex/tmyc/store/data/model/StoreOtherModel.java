/*
 * Pairs a StoreJumpData with a list of StoreRO entries as a BaseModel tagged @ModelType(2002).
 * Lombok's @Data generates the accessors, and @EqualsAndHashCode(callSuper = true) makes equality
 * include the BaseModel state as well as these two fields.
 */
package com.galnovex.tmyc.store.data.model;

import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 其他门店信息 model
 *
 */
@Data
@ModelType(2002)
@EqualsAndHashCode(callSuper = true)
public class StoreOtherModel extends BaseModel {

    public StoreJumpData storeJumpData;

    /**
     * hideModelByCondition treats a null list and an empty list alike.
     */
    public List<StoreRO> storeROList;


    /**
     * Returns true exactly when CollectionUtils.isEmpty reports storeROList empty; storeJumpData
     * plays no part.
     */
    @Override
    public boolean hideModelByCondition() {
        if (CollectionUtils.isEmpty(storeROList)) {
            return true;
        }
        return false;
    }
}
