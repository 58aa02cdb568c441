/*
 * Hands out Retrofit service proxies, creating each interface once from the global Retrofit and
 * caching it by class. The image-upload API gets its own Retrofit built on the ImgHost build
 * value.
 */
package com.evlerel.common.http;

import com.evlerel.common.utils.BuildConfigUtils;
import com.evlerel.common.utils.image.vin.ImageRetrofitApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口实例的获取入口；同一接口只创建一次。图片上传走 ImgHost。
 */
public class RetrofitHelper {
    public static RetrofitHelper instance;
    public static ImageRetrofitApi imageApi;
    public final Map<Class<?>, Object> servers = new HashMap<>();

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getServer(Class<T> clazz) {
        // Lookup and insert both run under the instance lock, so concurrent first calls for one
        // interface create a single proxy.
        Object server = servers.get(clazz);
        if (server == null) {
            server = RetrofitManager.getInstance().getRetrofit().create(clazz);
            servers.put(clazz, server);
        }
        return (T) server;
    }

    public static synchronized ImageRetrofitApi getImageInstance() {
        if (imageApi == null) {
            // ImgHost is read through BuildConfigUtils, so a tmyc.ImgHost system property
            // overrides the build value.
            imageApi = RetrofitManager.build((String) BuildConfigUtils.getBuildConfigValue("ImgHost")).create(ImageRetrofitApi.class);
        }
        return imageApi;
    }
}
