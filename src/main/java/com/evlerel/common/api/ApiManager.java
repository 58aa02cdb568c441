/*
 * Keeps one eagerly created ApiManager and builds Retrofit service proxies from RetrofitManager's
 * shared Retrofit instance. HttpResultFunc is an identity mapping step that returns each
 * HttpResult unchanged.
 */
package com.evlerel.common.api;

import io.reactivex.functions.Function;

import com.evlerel.common.http.RetrofitManager;

/**
 * @description 网络请求管理类
 */
public class ApiManager {

    public final static ApiManager instance;

    static {
        instance = new ApiManager();
    }

    public static ApiManager getInstance() {
        return instance;
    }

    /**
     * 处理返回结果
     */
    public static class HttpResultFunc<T> implements Function<HttpResult<T>, HttpResult<T>> {

        @Override
        public HttpResult<T> apply(HttpResult<T> httpResult) throws Exception {
            return httpResult;
        }
    }

    public static <T> T api(Class<T> api) {
        return RetrofitManager.getInstance().getRetrofit().create(api);
    }
}
