package com.galnovex.tmyc.web.bean;

/**
 * 回传给 H5 的结果：{"id":请求的 id,"data":…}
 */
@lombok.Data
public class JsBean<T> {
    public String id;
    public T data;

    /** superapi 代发请求的应答信封 */
    @lombok.Data
    public static class Data {
        public Integer code;
        public String msg;
        public Object info;
    }
}
