package com.umeng.socialize;

/**
 * Stand-in for Umeng share's PlatformConfig (share-core is served by no registry). The keys only
 * reach the WeChat client, which doesn't run here.
 */
public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }
}
