package com.galnovex.tmyc.upkeep.data.bean;

import lombok.Data;

/**
 * Unlike the sibling beans, this one is not Serializable.
 */
@Data
public class ItemOriginalBean {

    public Integer businessId; //业务码 2-4s保养  3-小保养  4-救援单

    public Integer shopId; //商户ID

    public Integer carCategoryId; //车辆车型ID

    public Integer carAttrYearId; //车辆年款ID

    public Integer engineTypeId; //车辆发动机型号ID

    public Integer itemCategoryId; //商品一级分类ID

    public Integer type; //1-汽车用品 2-汽车美容

    public Integer itemId;//某个商品ID

}
