/*
 * Holds a list of feature strings as a Lombok @Data BaseModel tagged @ModelType(2003). The list is
 * the only field and the only input to its hide condition.
 */
package com.galnovex.tmyc.store.data.model;

import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.ArrayList;

import com.blankj.utilcode.util.CollectionUtils;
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

    public ArrayList<String> featureList;


    /**
     * Depends only on featureList; same result as returning CollectionUtils.isEmpty(featureList).
     */
    @Override
    public boolean hideModelByCondition() {
        if (CollectionUtils.isEmpty(featureList)) {
            return true;
        }
        return false;
    }
}
