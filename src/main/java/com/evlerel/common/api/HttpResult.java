package com.evlerel.common.api;

import java.io.Serializable;

/**
 * Response envelope. HttpResultSubscriber treats code 0, -114 and -115 as success and any other
 * code as an error.
 */
public class HttpResult<T> implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized with the current one.
     */
    public static final long serialVersionUID = 5479777266762259264L;

    /**
     * 错误码.
     */
    public Integer code;
    /**
     * 错误描述.
     */
    public String msg;
    /**
     * 消息ID
     */
    public String traceId;

    /**
     * 返回的数据.
     */
    public T info;

    /**
     * @return the code
     */
    public Integer getCode() {
        return code;
    }

    /**
     * @return the data
     */
    public T getInfo() {
        return info;
    }

    /**
     * @return the message
     */
    public String getMsg() {
        return msg;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * @param code the code to set
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * @param data the data to set
     */
    public void setInfo(T data) {
        this.info = data;
    }

    /**
     * @param message the message to set
     */
    public void setMsg(String message) {
        this.msg = message;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
