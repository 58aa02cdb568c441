/*
 * NavigationCallback that does work only in onInterrupt. When an interceptor stops a navigation,
 * it reads the route's extra code and redirects. Code 1, from LoginInterceptorImpl, goes to the
 * login page. Code 2, from DefCarInterceptorImpl, goes to vehicle-type selection. In both cases
 * the blocked page's extras are forwarded and its path is added under MainRoutePath.PATH. Any
 * other code leads to no redirect. The other three callbacks are left empty.
 */
package com.evlerel.common.route.interceptor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.evlerel.common.route.MainRoutePath;

/**
 * 路由回调接口的实现拦截实际的跳转过程，主要是处理跳转过程中被拦截的路由
 *如果被某个拦截器拦截后，回吊起该回调的
 * onInterrupt 被拦截后的通知
 */

public class LoginNavigationCallbackImpl implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    /**
     * Callback when navigation is intercept.
     */
    @Override
    public void onInterrupt(Postcard postcard) {
        String pagePath = postcard.getPath();//原来的其实页面路径
        Bundle bundle = postcard.getExtras();//携带的参数
        int extraCode = postcard.getExtra();//携带的额外信息
        // InitInterceptorImpl runs again on the redirect and rewrites key_cur_activity_path to the
        // new target, so the blocked page's path survives only under PATH.
        if (extraCode == 1) {
            // 未登陆的拦截处理
            ToastUtils.showShort("未登录需要跳登陆");
            // The blocked page's arguments travel to the login page together with PATH. For
            // example, a blocked "/order/ORDER_LIST_ACTIVITY" arrives with PATH set to that
            // string.
            ARouter.getInstance().build(MainRoutePath.Login.LOGIN_ACTIVITY)
                    .with(bundle).withString(MainRoutePath.PATH, pagePath).navigation();
        } else if (extraCode == 2) {
            // 未注册默认爱车的拦截处理
            ToastUtils.showShort("未绑定默认爱车需要去添加车辆");
            // The value 0 is written into the bundle taken from the blocked postcard before it is
            // forwarded, and the selection page receives it under KEY_SELECT_VEHICLE_TYPE.
            bundle.putInt("KEY_SELECT_VEHICLE_TYPE", 0);
            ARouter.getInstance().build(MainRoutePath.CAR.SELECT_VEHICLE_TYPE_ACTIVITY)
                    .with(bundle)
                    .withString(MainRoutePath.PATH, pagePath)
                    .navigation();
        }
    }
}
