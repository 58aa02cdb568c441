/*
 * ARouter interceptor that, for routes registered with extra code 2, lets navigation continue only
 * when UserManager holds a default car and interrupts it otherwise. Every other route passes
 * through. ARouter runs lower priority values first, so at priority 5 it sits between
 * InitInterceptorImpl (0) and LoginInterceptorImpl (6).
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
 * 必须填默认爱车才能进入的路由拦截器
 */
@Interceptor(name = "def_car", priority = 5)
public class DefCarInterceptorImpl implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        postcard.getPath();
        // getExtra returns the int set in the route's registration; this check acts only on the
        // value 2.
        int extraCode = postcard.getExtra();
        if (extraCode == 2) {//如果是要求拦截是否有默认爱车则判断默认爱车是否为null
            // Interrupting makes ARouter call onInterrupt on the navigation's NavigationCallback,
            // such as LoginNavigationCallbackImpl, which then opens vehicle selection.
            if (UserManager.getInstance().getDefaultCar() != null) {
                //有车正常放行
                callback.onContinue(postcard);
            } else {
                //没有车拦截到补车界面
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
