/*
 * Two modes of the custom plate keyboard, each with an integer code and a display label, plus a
 * lookup from a code back to a mode.
 */
package com.evlerel.common.utils.keyboard;

public enum KeyboardEnum {
    PROVINCES(0, "省区"),
    LETTERS(1, "车牌号"),
    ;

    public Integer code;
    public String message;

    KeyboardEnum(int code, String msg) {
        this.code = code;
        this.message = msg;
    }

    /**
     * Linear search; a null code or one matching no constant gives null, e.g. 1 gives LETTERS and
     * 2 gives null.
     */
    public static KeyboardEnum queryType(Integer code) {
        if (code == null) {
            return null;
        }
        for (KeyboardEnum typeEnum : KeyboardEnum.values()) {
            if (code.equals(typeEnum.getCode())) {
                return typeEnum;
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
