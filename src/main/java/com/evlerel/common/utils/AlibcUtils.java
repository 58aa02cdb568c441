/*
 * Wraps the trade SDK's login and logout around a shared init flag. init starts asynchronous SDK
 * initialization and records the outcome in alibcInitState. login and logout check that flag and
 * start init again if the last attempt failed.
 */
package com.evlerel.common.utils;

import android.app.Application;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.blankj.utilcode.util.LogUtils;
import com.evlerel.common.InitManager;

public class AlibcUtils {

    public static final String APP_KEY = "YOUR_ALIBC_APP_KEY";

    //初始化状态，失败时在使用前重新初始化

    public static volatile boolean alibcInitState = true;

    /**
     * 初始化
     */
    public static void init(Application application) {
        // Returns before initialization finishes; the flag changes only when one of the callbacks
        // below runs.
        AlibcTradeSDK.asyncInit(application, new AlibcTradeInitCallback()
        {
            public static final long serialVersionUID = 2223061470782076889L;

            @Override
            public void onFailure(int code, String msg)
            {
                // Marks init as failed, so the next login or logout retries it.
                alibcInitState = false;
                LogUtils.iTag("LOG_TAG", "阿里百川注册失败，失败code：" + code + ",失败message：" + msg);
            }

            @Override
            public void onSuccess()
            {
                alibcInitState = true;
                LogUtils.iTag("LOG_TAG", "阿里百川注册成功");
            }
        });
    }

    /**
     * 阿里百川登录
     */
    public static void login(AlibcLoginCallback callback) {
        // Re-initialization is only started here; showLogin runs right away without waiting for
        // the new init callback.
        if (!alibcInitState) {
            init(InitManager.getInstance().getApplication());
        }
        AlibcLogin.getInstance().showLogin(callback);
    }

    /**
     * 阿里百川退出
     */
    public static void logout() {
        if (!alibcInitState) {
            init(InitManager.getInstance().getApplication());
        }
        // Passes null as the callback, so the logout result is not reported back.
        AlibcLogin.getInstance().logout(null);
    }
}
