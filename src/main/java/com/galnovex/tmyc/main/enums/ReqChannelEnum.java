/*
 * Lists the four request source pages with their numeric codes and Chinese labels. queryType maps
 * an Integer code back to its constant by scanning values() in order.
 */
package com.galnovex.tmyc.main.enums;

public enum ReqChannelEnum {

    /**
     * 门店详情页
     */
    STORE_DETAIL(1, "门店详情页"),
    /**
     * 门店私域保养页
     */
    PRIVATE_UPKEEP(2, "门店私域保养页"),
    /**
     * 公域保养页
     */
    PUBLIC_UPKEEP(3, "公域保养页"),
    /**
     * 确认订单页
     */
    ORDER(4, "确认订单页");

    public Integer code;

    public String message;

    private ReqChannelEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Returns null for a null code or an unknown one. For example, queryType(3) gives
     * PUBLIC_UPKEEP and queryType(5) gives null.
     */
    public static ReqChannelEnum queryType(Integer code) {
        if (code == null) {
            return null;
        }
        for (ReqChannelEnum type : values()) {
            if (code.equals(type.code)) {
                return type;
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
