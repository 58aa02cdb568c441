package com.ali.auth.third.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ali.auth.third.core.context.KernelContext;

/**
 * Stand-in for ali-auth's CommonUtils (served by no registry here).
 */
public class CommonUtils {
    /**
     * Whether a network is connected, as the system reports it. False before Baichuan has
     * initialised, since there is no context to ask.
     */
    public static boolean isNetworkAvailable() {
        if (KernelContext.context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) KernelContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
