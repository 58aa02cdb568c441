/*
 * Lists first-level business categories as string codes with display names, and offers one
 * predicate per category to test an order's category code. Each predicate compares the argument
 * with its constant's code, read through the getter when called.
 */
package com.evlerel.common.data.order;

import android.text.TextUtils;

/**
 * 业务一级类目 数据字典
 */
public enum OrderBussinessCategoryCodeEnum {
    MAINTAIN("2001", "保养"),
    CHANGE_TYRE("2002", "更换轮胎"),
    CLEANING("2003", "洗车"),
    PACKAGE_CARD_SALE("3006", "套餐卡售卖"),
    ;

    /**
     * TextUtils.equals is null-tolerant: "2001" gives true, while null or "2002" gives false.
     * isWheelChange, isXiMei and isTck below follow the same rule with "2002", "2003" and "3006".
     */
    public static boolean isUpkeep(String bussinessCategory) {
        return TextUtils.equals(MAINTAIN.getBusinessCategoryCode(), bussinessCategory);
    }

    public static boolean isWheelChange(String bussinessCategory) {
        return TextUtils.equals(CHANGE_TYRE.getBusinessCategoryCode(), bussinessCategory);
    }

    public static boolean isXiMei(String bussinessCategory) {
        return TextUtils.equals(CLEANING.getBusinessCategoryCode(), bussinessCategory);
    }


    public static boolean isTck(String businessCategory) {
        return TextUtils.equals(PACKAGE_CARD_SALE.getBusinessCategoryCode(), businessCategory);
    }


    public String businessCategoryCode;
    public String businessCategoryName;

    OrderBussinessCategoryCodeEnum(String businessCategoryCode, String businessCategoryName) {
        this.businessCategoryCode = businessCategoryCode;
        this.businessCategoryName = businessCategoryName;
    }

    public String getBusinessCategoryCode() {
        return businessCategoryCode;
    }

    public String getBusinessCategoryName() {
        return businessCategoryName;
    }

    /**
     * Changes the code stored in the shared constant itself. After setBusinessCategoryCode("9999")
     * on MAINTAIN, isUpkeep("2001") returns false and isUpkeep("9999") returns true.
     */
    public void setBusinessCategoryCode(String businessCategoryCode) {
        this.businessCategoryCode = businessCategoryCode;
    }

    public void setBusinessCategoryName(String businessCategoryName) {
        this.businessCategoryName = businessCategoryName;
    }
}
