/*
 * Priority-0 ARouter interceptor, run before the default-car (5) and login (6) interceptors. On
 * each navigation it copies the target route path into the postcard extras under
 * "key_cur_activity_path" and then continues. It never interrupts.
 */
package com.evlerel.common.route.interceptor;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.LogUtils;

@Interceptor(name = "init", priority = 0)
public class InitInterceptorImpl implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        //对所有的路由做预处理在extra中放入页面路径
        String pagePath = postcard.getPath();
        // These extras are delivered to the opened page, so that page can read its own route path.
        // For example, opening "/store/StoreListActivity" stores that exact string.
        Bundle bundle = postcard.getExtras();
        bundle.putString("key_cur_activity_path",pagePath);
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        LogUtils.d("路由初始化拦截器初始化成功");
    }
}
