/*
 * Holds one StorePhotoInfo as a Lombok @Data BaseModel tagged @ModelType(2004). Unlike
 * StorePhotoModel, it applies no hide condition to that info.
 */
package com.galnovex.tmyc.store.data.model;

import com.galnovex.tmyc.store.data.bean.StorePhotoInfo;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 拍照片 详情
 *
 */
@Data
@ModelType(2004)
@EqualsAndHashCode(callSuper = true)
public class StorePhotoDetialModel extends BaseModel {
    public StorePhotoInfo storePhotoInfo;
}
