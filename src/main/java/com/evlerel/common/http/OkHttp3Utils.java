/*
 * Builds the shared OkHttp client with fixed timeouts and an interceptor that stamps session,
 * area, channel, version and user-agent headers on every request. getOkHttpClient creates the
 * client on first use if init was never called.
 */
package com.evlerel.common.http;

import android.app.Application;
import android.text.TextUtils;

import com.evlerel.common.utils.SuperUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * OkHttp 客户端：统一超时，每个请求带上 SuperUtils.SuperHeader 中的会话、区域、渠道、版本和 UA。
 * 请求不签名（签名密钥在原生库 TWLSecurity 中）。
 */
public class OkHttp3Utils {
    public static final String HEADER_SESSION = "uSessionId";
    public static final String HEADER_AREA = "areaId";
    public static final String HEADER_CHANNEL = "channel";
    public static final String HEADER_VERSION = "appVersion";
    public static final String HEADER_USER_AGENT = "User-Agent";

    public static OkHttpClient mOkHttpClient;

    /**
     * Calling this again replaces the client, but any Retrofit already built keeps the client it
     * was given.
     */
    public static void init(Application application) {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The header values are read from SuperUtils on each request rather than at
                    // build time, so a new session id reaches the next call without rebuilding the
                    // client.
                    Request.Builder builder = chain.request().newBuilder();
                    addHeader(builder, HEADER_SESSION, SuperUtils.getUSessionId());
                    addHeader(builder, HEADER_AREA, SuperUtils.getAreaId());
                    addHeader(builder, HEADER_CHANNEL, SuperUtils.getChannel());
                    addHeader(builder, HEADER_VERSION, SuperUtils.getAppVersion());
                    addHeader(builder, HEADER_USER_AGENT, SuperUtils.getUserAgent());
                    return chain.proceed(builder.build());
                })
                .build();
    }

    public static OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            init(SuperUtils.getApplication());
        }
        return mOkHttpClient;
    }

    /** 空值不发送 */
    private static void addHeader(Request.Builder builder, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            // header() replaces any header of the same name the request already carried; it does
            // not add a second one.
            builder.header(name, value);
        }
    }
}
