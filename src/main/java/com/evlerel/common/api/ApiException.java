/*
 * Unchecked exception carrying a server error's message, code and payload. The code is a boxed
 * Integer and may be null, and data has no fixed type.
 */
package com.evlerel.common.api;

/**
 * 服务端返回的业务错误：错误码、错误信息和附带的数据。
 */
public class ApiException extends RuntimeException {
    public Integer code;
    public Object data;

    public ApiException(Integer code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }

    public Integer getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
