/*
 * Lombok @Data description of one vehicle attribute option used in upkeep: option id, name,
 * picture and label, its attribute type, car type and category. Every field starts as null.
 */
package com.galnovex.tmyc.upkeep.data.option;

import lombok.Data;

/**
 * 保养车辆属性
 */
@Data
public class UpkeepCarAttr {
    /**
     * 属性id
     */
    public Integer optionId;
    /**
     * 属性名称
     */
    public String optionDesc;
    /**
     * 图片url
     */
    public String optionPic;
    /**
     * 属性描述
     */
    public String optionCname;
    /**
     * 类型名称（车系，排量默认值等）
     */
    public String customAttrName;
    /**
     * 类型ID
     */
    public Integer customAttrNameId;

    /**
     * 车辆类型
     */
    public Integer carType;

    /**
     * 类目ID
     */
    public Integer itemCategoryId;

    /**
     * Lombok's equals checks canEqual on the other side, so only UpkeepCarAttr instances or
     * subclasses can compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof UpkeepCarAttr;
    }
}
