package org.apache.weex;

import android.app.Application;

/**
 * Stand-in for Apache Weex's engine (served by no registry). Weex renders its pages with a native
 * JavaScript engine, which can't run here: initialising keeps the configuration and marks the
 * engine started.
 */
public class WXSDKEngine {
    private static InitConfig config;

    public static void initialize(Application application, InitConfig initConfig) {
        config = initConfig;
    }

    public static boolean isInitialized() {
        return config != null;
    }
}
