package com.ali.auth.third.core.context;

import android.content.Context;

/**
 * Stand-in for ali-auth's KernelContext: the application context, set when Baichuan initialises.
 */
public class KernelContext {
    public static Context context;
}
