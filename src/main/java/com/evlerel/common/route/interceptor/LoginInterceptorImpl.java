/*
 * ARouter interceptor that, for routes registered with extra code 1, lets navigation continue only
 * when UserManager reports a logged-in user and interrupts it otherwise. Routes with any other
 * code pass through untouched. Priority 6 makes it run after InitInterceptorImpl (0) and
 * DefCarInterceptorImpl (5).
 */
package com.evlerel.common.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.LogUtils;
import com.evlerel.common.manager.UserManager;

/**
 * 必须先登录才能进入的路由拦截器
 */
@Interceptor(name = "login", priority = 6)
public class LoginInterceptorImpl implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        postcard.getPath();
        // A route holds one int code, so it gets either the login check (1) or the default-car
        // check (2), never both.
        int extraCode = postcard.getExtra();
        if (extraCode == 1) {//如果是要求拦截是否登录则判断登录
            // When this is false the interrupt reaches the NavigationCallback's onInterrupt, which
            // redirects to the login page.
            if (UserManager.getInstance().isLogin()) {
                //已登陆正常放行
                callback.onContinue(postcard);
            } else {
                //未登录拦截到登录界面
                callback.onInterrupt(null);
            }
        } else
            callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        LogUtils.d("路由登录拦截器初始化成功");
    }
}
