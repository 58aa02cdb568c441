/*
 * Sets up the Umeng SDK for analytics, push and sharing, and wraps a few push and share calls.
 * init configures the SDK with the app key, the runtime channel and the push secret, then runs
 * pushInit, sets automatic page collection, registers share credentials and logs device
 * identifiers. pushInit's registration callback saves the device token under UMENG_DEVICETOKEN,
 * and getUmengDeviceToken reads it back. setAlias and removeAlias both read the current user id
 * from UserManager, so removeAlias must run before that id is cleared.
 */
package com.evlerel.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evlerel.common.R;
import com.evlerel.common.manager.UserManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * umeng SDK初始化
 **/
public class UmengUtils {

    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static final String CHANNEL = "1000";

    /**
     * Alias type passed by both setAlias and removeAlias, so a delete names the same alias type
     * that the set used.
     */
    public static final String UMENG_ALIAS_TYPE = "tmyc";

    /**
     * SharedPreferences key that the push registration callback writes and getUmengDeviceToken
     * reads.
     */
    public static final String UMENG_DEVICETOKEN = "UMENG_DEVICETOKEN";

    // 获取测试机的设备号和mac地址  testDeviceInfo[0]是设备号 testDeviceInfo[1]是mac
    public static String[] getTestDeviceInfo(Context context) {
        // The array always has two entries. A null context leaves both null. A throw from either
        // lookup leaves that slot and any later one null, so getMac failing gives [id, null].
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return deviceInfo;
    }

    public static String getUmengDeviceToken() {
        // Returns the token from the last successful registration, which survives across launches
        // because SPUtils is backed by SharedPreferences; nothing is stored before the first
        // success.
        return SPUtils.getInstance().getString(UMENG_DEVICETOKEN);
    }


    public static void init(Application application) {
        UMConfigure.setLogEnabled(true);
        // The channel comes from ChannelUtil at runtime, not from the CHANNEL constant; the last
        // argument is the push message secret.
        UMConfigure.init(application, APP_KEY, ChannelUtil.getChannel(application), UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);

        pushInit(application);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.setCatchUncaughtExceptions(false);//关掉崩溃捕获

        shareInit();

        String[] temp = getTestDeviceInfo(application);
        LogUtils.d("测试信息=" + JSON.toJSONString(temp));
    }


    public static void pushInit(final Application application) {
        // 开启推送并设置注册的回调处理
        PushAgent mPushAgent = PushAgent.getInstance(application);
        // Registration is asynchronous and the token only arrives later in onSuccess, so code that
        // runs right after init cannot rely on getUmengDeviceToken yet.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtils.iTag("LOG_TAG", "友盟sdk初始化成功deviceToken:" + deviceToken);
                SPUtils.getInstance().put(UMENG_DEVICETOKEN, deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failure is only logged; any token saved on an earlier launch stays in place.
                LogUtils.iTag("LOG_TAG", "友盟sdk初始化失败code:" + s + ",错误信息：" + s1);
            }
        });

        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                //拿到自定义的参数 然后才路由跳转
                LogUtils.iTag("LOG_TAG", "点击之后:" + msg);
                // Only the custom-action click is overridden; its custom payload string is handed
                // to SchemeRouteUtils.goWhereByUrl for routing.
                SchemeRouteUtils.goWhereByUrl(msg.custom);
            }
        });
        mPushAgent.setDisplayNotificationNumber(10);
        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setNotificationPlayLights(1);
        mPushAgent.setNotificationPlayVibrate(1);//设置手机震动
    }

    /**
     * 删除设置的别名
     */
    public static void removeAlias(Application application) {
        final Long userId = UserManager.getInstance().getUserId();
        // Skips when there is no user id or the id is 0; the result of the delete is only logged.
        if (userId != null && !userId.equals(0L)) {
            //删除别名
            PushAgent mPushAgent = PushAgent.getInstance(application);
            mPushAgent.deleteAlias(String.valueOf(userId), UMENG_ALIAS_TYPE, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtils.iTag("LOG_TAG", "deleteAlias=" + isSuccess + "=" + String.valueOf(userId) + " " + message);
                }
            });

        }
    }

    /**
     * Binds the push alias to the current user id as a string, so id 42 becomes alias "42" of type
     * UMENG_ALIAS_TYPE; nothing happens without a non-zero id.
     */
    public static void setAlias(Application application) {
        //设置别名
        final Long userId = UserManager.getInstance().getUserId();
        if (userId != null && !userId.equals(0L)) {
            PushAgent mPushAgent = PushAgent.getInstance(application);
            mPushAgent.setAlias(String.valueOf(userId), UMENG_ALIAS_TYPE, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtils.iTag("LOG_TAG", "setAlias=" + isSuccess + "=" + String.valueOf(userId) + " " + message);
                }
            });
        }
    }

    /**
     * Registers the app id and secret for the one platform that shareUrl offers in its share
     * panel.
     */
    public static void shareInit() {
        // 注意：PlatformConfig为com.umeng.socialize.PlatformConfig
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }

    public static void shareUrl(Activity activity, String shareUrl) {
        // The title and description are constant strings and the thumbnail is a bundled drawable;
        // only the link comes from shareUrl.
        UMImage thumb = new UMImage(activity, R.drawable.icon_navi);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("This is music title");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("my description");//描述
        // The panel lists only the WEIXIN target, and every listener callback just logs.
        new ShareAction(activity).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.iTag("LOG_TAG", "onStart");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                LogUtils.iTag("LOG_TAG", "onResult");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                LogUtils.iTag("LOG_TAG", "onError" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                LogUtils.iTag("LOG_TAG", "onCancel");
            }
        }).open();
    }
}
