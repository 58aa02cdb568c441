/*
 * Lists the four sections of the meal card detail list, each with a numeric code and a Chinese
 * label, and maps a code back to its constant.
 */
package com.galnovex.tmyc.mealcard.data.enums;

public enum MealCardAdapterTypeEnum {
    DETAIL(0, "详情"),

    NOTICE(1, "须知"),

    STORE(2, "适用门店"),

    COMMENT(3, "点评");
    
    public Integer code;
    
    public String message;

    MealCardAdapterTypeEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Scans values() in order and returns null for a null code or for a code with no match, so
     * callers must check for null.
     */
    public static MealCardAdapterTypeEnum queryType(Integer code) {
        if (code == null) return null;

        for (MealCardAdapterTypeEnum mcate: values()) {
            if (code.equals(mcate.getCode())) {
                return mcate;
            }
        }

        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
