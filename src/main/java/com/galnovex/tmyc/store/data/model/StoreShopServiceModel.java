package com.galnovex.tmyc.store.data.model;

import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.ArrayList;

import iterables.CollectionUtils2;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门店服务 model
 *
 */
@Data
@ModelType(2003)
@EqualsAndHashCode(callSuper = true)
public class StoreShopServiceModel extends BaseModel {

    /**
     * Declared as ArrayList, so the generated setter accepts only that type.
     */
    public ArrayList<String> featureList;


    /**
     * Depends only on featureList; same result as returning CollectionUtils2.isEmpty(featureList).
     */
    @Override
    public boolean hideModelByCondition() {
        if (CollectionUtils2.isEmpty(featureList)) {
            return true;
        }
        return false;
    }
}
