/*
 * Holds one StorePhotoInfo as a Lombok @Data BaseModel tagged @ModelType(2001) and reports itself
 * hidden when that info has no images.
 */
package com.galnovex.tmyc.store.data.model;

import com.galnovex.tmyc.store.data.bean.StorePhotoInfo;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import com.blankj.utilcode.util.CollectionUtils;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门店详情-拍照片
 *
 */
@Data
@ModelType(2001)
@EqualsAndHashCode(callSuper = true)
public class StorePhotoModel extends BaseModel {

    public StorePhotoInfo storePhotoInfo;


    /**
     * The null test runs first and short-circuits, so a null storePhotoInfo yields true without
     * calling getAllImgList. Otherwise a null or empty image list yields true, and a list with any
     * image yields false.
     */
    @Override
    public boolean hideModelByCondition() {
        return storePhotoInfo == null || CollectionUtils.isEmpty(storePhotoInfo.getAllImgList());
    }
}
