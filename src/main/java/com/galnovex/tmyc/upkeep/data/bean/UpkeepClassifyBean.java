/*
 * Lombok bean grouping upkeep categories under one upkeep type name, carrying the type code both
 * as raw text and as a TypeCodeEnum.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import com.galnovex.tmyc.upkeep.data.enums.TypeCodeEnum;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class UpkeepClassifyBean {

    public String upkeepTypeName;

    public List<UpkeepCategorysBean> upkeepCategoryList;

    // 保养分类编码, 种类区分
    public String typeCode;

    public TypeCodeEnum typeCodeEnum;

}
