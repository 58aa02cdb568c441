package com.galnovex.tmyc.web.bean;

import java.util.Map;

/**
 * H5 调 toApp.* 时传来的请求：{"id":…,"data":{…}}，回调时 id 原样带回
 */
@lombok.Data
public class JsRequestBean<T> {
    public String id;
    public T data;

    @lombok.Data
    public static class Data {
        /** register: 回调函数名 */
        public String name;
        /** scheme: 要打开的 tmyc:// 地址 */
        public String scheme;
        /** superapi: 代发请求的接口地址及参数 */
        public String url;
        public Map<String, String> data;
        /** alipay: 支付参数串，payScene 1 为开通会员卡 */
        public Object params;
        public int payScene;
    }
}
