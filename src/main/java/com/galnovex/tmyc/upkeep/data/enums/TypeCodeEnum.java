/*
 * Two upkeep goods states with fixed int codes: 0 when no category has fitting goods and 1 when
 * normal. Callers read the public code and message directly.
 */
package com.galnovex.tmyc.upkeep.data.enums;

/**
 * @description：保养商品状态
 **/
public enum TypeCodeEnum {

    /**
     * 所有类目没有适配保养商品
     */
    NOTHING(0, "全类目无适配商品"),

    /**
     * 保养商品状态正常
     */
    SUCCESS(1, "保养商品状态正常");

    /**
     * 状态码
     */
    public int code;

    /**
     * 错误信息
     */
    public String message;

    TypeCodeEnum(int code, String message){
        this.code = code;
        this.message = message;
    }
}
