/*
 * Resolves the API host and the H5 host once, when an instance is built, and hands them out
 * through the getters. In debug builds, a value saved in SPUtils under the matching key overrides
 * the BuildConfig field "Host" or "H5Host"; other builds read BuildConfig only. The setters only
 * persist a value to SPUtils and never touch the fields of an existing instance, so a saved value
 * is read when a ConfigManager is next constructed in a debug build.
 */
package com.evlerel.common.manager;

import text.StringUtils;

import com.blankj.utilcode.util.SPUtils;
import com.evlerel.common.InitManager;
import com.evlerel.common.utils.BuildConfigUtils;

public class ConfigManager {
    public static final String KEY_CONFIG_HOST = "KEY_CONFIG_HOST";
    public static final String KEY_CONFIG_H5HOST = "KEY_CONFIG_H5HOST";

    /**
     * Built when the class loads; getInstance only builds a new one if this public field has been
     * set to null.
     */
    public static ConfigManager instance = new ConfigManager();
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public String host;
    public String h5Host;

    public ConfigManager() {
        if(InitManager.isDebug()){
            // The stored value wins; the BuildConfig field is just the default when nothing was
            // saved.
            host = SPUtils.getInstance().getString(KEY_CONFIG_HOST, (String) BuildConfigUtils.getBuildConfigValue("Host"));
            h5Host = SPUtils.getInstance().getString(KEY_CONFIG_H5HOST, (String) BuildConfigUtils.getBuildConfigValue("H5Host"));
        } else {
            host = (String) BuildConfigUtils.getBuildConfigValue("Host");
            h5Host = (String) BuildConfigUtils.getBuildConfigValue("H5Host");
        }
    }

    public String getH5Host() {
        return h5Host;
    }

    public String getHost() {
        return host;
    }

    public void setH5Host(String h5Host) {
        if(StringUtils.isNotEmpty(h5Host) && h5Host.startsWith("http")){
            SPUtils.getInstance().put(KEY_CONFIG_H5HOST, h5Host);
        }
    }

    public void setHost(String host) {
        if(StringUtils.isNotEmpty(host) && host.startsWith("http")){
            SPUtils.getInstance().put(KEY_CONFIG_HOST, host);
        }
    }
}
