/*
 * Maps integer delivery-speed codes to display names.
 */
package com.evlerel.common.data.order;

/**
 * 配送时效 数据字典
 */
public enum DistributionEffectiveEnum {
    /**
     * Codes 0 to 4 form one group and codes 1000 to 1003 another. The enum has no lookup by code,
     * so callers compare against getDistributionEffectiveCode.
     */
    PROMPT_SHIPMENT(0, "立即装"),
    TWO_HOURS(1, "两小时达"),
    SAME_DAY(2, "当日达"),
    NEXT_DAY(3, "次日达"),
    ORDINARY_EXPRESS(4,"普通快递"),

    COMMON_LOGISTICS(1000,"普通物流"),
    SPEED_LOGISTICS(1001,"极速配送"),
    SCHEDULES_LOGISTICS(1002,"班次配送"),
    /**
     * Shares the label "次日达" with NEXT_DAY but has code 1003 rather than 3, so the name alone does
     * not identify the entry.
     */
    NEXT_DAY_LOGISTICS(1003,"次日达"),
    ;


    public int distributionEffectiveCode;
    public String distributionEffectiveName;

    DistributionEffectiveEnum(int distributionEffectiveCode, String distributionEffectiveName) {
        this.distributionEffectiveCode = distributionEffectiveCode;
        this.distributionEffectiveName = distributionEffectiveName;
    }

    public int getDistributionEffectiveCode() {
        return distributionEffectiveCode;
    }

    public String getDistributionEffectiveName() {
        return distributionEffectiveName;
    }
}
