/*
 * Pairs fixed numeric codes with scheme paths and looks a constant up by its code.
 */
package com.evlerel.common.data.enums;

public enum SchemeTypeEnum {
    VipBindCar(5000, "card/bindcar"),
    CreateVipCard(5001, "card/createVipCard"),
    Scan(5002, "scan/action"),
    ;
    SchemeTypeEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer code;
    public String message;

    /**
     * Returns null for a null or unknown code. Otherwise it scans values() in declaration order
     * and compares with equals, so type(5002) gives Scan even when the Integer passed in is a
     * different object.
     */
    public static SchemeTypeEnum type(Integer code) {
        if (null == code) {
            return null;
        }
        for (SchemeTypeEnum enums : SchemeTypeEnum.values()) {
            if (code.equals(enums.code)) {
                return enums;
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
