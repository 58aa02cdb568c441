/*
 * Opens screens by ARouter path through a set of overloads that all end in the five-argument
 * startActivity. The shorter forms fill in a null Bundle, no request code, or the default
 * right-in/left-out slide animations. Every navigation starts from the current top activity and
 * goes through LoginNavigationCallbackImpl.
 */
package com.evlerel.common.utils;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.evlerel.common.R;
import com.evlerel.common.route.interceptor.LoginNavigationCallbackImpl;

public class ArouterUtils {

    /**
     * 启动入口(直接activity)
     */
    public static void startActivity(String path) {
        // Delegates with a null Bundle, which then picks up the default slide animations.
        startActivity(path, null);
    }

    /**
     * 启动入口(直接activity)
     */
    public static void startActivity(String path, int in, int out) {
        // Uses the given animations with no extras and no request code.
        startActivity(path, null, null, in, out);
    }

    /**
     * 启动入口(直接activity)
     */
    public static void startActivity(String path, Bundle b) {
        // Default animations: the new screen slides in from the right and the old one out to the
        // left.
        startActivity(path, b, null, R.anim.in_from_right, R.anim.out_from_left);
    }

    /**
     * 启动入口(直接activity)
     */
    public static void startActivity(String path, Bundle b, int in, int out) {
        startActivity(path, b, null, in, out);
    }

    /**
     * 启动入口(带requestCode)
     */
    public static void startActivity(String path, Bundle b, Integer num) {
        // Like the Bundle overload, but a non-null num makes the target return a result to the top
        // activity.
        startActivity(path, b, num, R.anim.in_from_right, R.anim.out_from_left);
    }

    /**
     * @param path
     * @param b      附带过去的参数
     * @param num    如果不为空，则存在回调requestCode
     * @param enterId
     * @param exitId
     */
    public static void startActivity(String path, Bundle b, Integer num, int enterId, int exitId) {
        // with(b) receives null when the caller passed no Bundle.
        Postcard postcard = ARouter.getInstance().build(path).with(b);
        postcard.withTransition(enterId, exitId);
        // A non-null num starts the target for a result with that request code; null starts it
        // without one.
        if (num != null) {
            postcard.navigation(ActivityUtils.getTopActivity(), num, new LoginNavigationCallbackImpl());
        } else {
            postcard.navigation(ActivityUtils.getTopActivity(), new LoginNavigationCallbackImpl());
        }
    }
}
