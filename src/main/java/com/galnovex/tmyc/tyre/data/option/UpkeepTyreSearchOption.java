/*
 * Serializable search options for an upkeep tyre query, covering shop, car series and year, sort
 * order, page size, an attribute filter string and customization and run-flat flags. Every wrapper
 * field except isRunFlat starts null, while isRunFlat defaults to false.
 */
package com.galnovex.tmyc.tyre.data.option;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpkeepTyreSearchOption implements Serializable {

    public static final long serialVersionUID = 4446488285952993223L;

    /** 门店id */
    public Long shopId;

    /** 车系 */
    public Integer carCategoryId;

    /** 车年份 */
    public Integer carYearId;

    /**
     * Stored as a string, unlike the numeric car ids around it.
     */
    public String tireRuleId;

    /** 排序方式 */
    public Integer orderType;

    public Integer lastItemId;

    /** 分页大小 */
    public Integer pageSize;

    /** 属性列表 */
    public String searchSqlValue;

    /** 二级车系ID */
    public Integer secondCarCategoryId;

    /** 定制化标记*/
    public Boolean isCustomize;

    /**
     * 是否支持runFlat
     */
    public Boolean isRunFlat = false;
}
