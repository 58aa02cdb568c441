/*
 * Holds one Retrofit built from ConfigManager's host when the singleton is first created. build
 * wires in the shared OkHttp client, fastjson conversion and RxJava2 call adapting, and
 * RetrofitHelper reuses it for the image host.
 */
package com.evlerel.common.http;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.evlerel.common.manager.ConfigManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 全局 Retrofit：地址取 ConfigManager.getHost()，fastjson 解析，接口返回 RxJava Observable。
 */
public class RetrofitManager {
    public static RetrofitManager instance;
    public Retrofit mRetrofit;

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public RetrofitManager() {
        // The host is read only here, so a host changed later never reaches this Retrofit.
        mRetrofit = build(ConfigManager.getInstance().getHost());
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    /** 地址补齐结尾的 "/"，以 "/" 开头和不以 "/" 开头的接口路径都从主机根路径解析 */
    public static Retrofit build(String host) {
        // Retrofit rejects a base URL without a trailing "/", so a host lacking one gets it
        // appended before building.
        return new Retrofit.Builder()
                .baseUrl(host.endsWith("/") ? host : host + "/")
                .client(OkHttp3Utils.getOkHttpClient())
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
