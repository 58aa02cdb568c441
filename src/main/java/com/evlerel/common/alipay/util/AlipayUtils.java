/*
 * Runs Alipay authorization and payment calls on a new background thread, because the SDK calls
 * block until the user finishes. Each result map is handed back on the activity's UI thread,
 * wrapped in an android Message whose what is SDK_AUTH_FLAG or SDK_PAY_FLAG. authV2 and payV2 pass
 * that Message to the caller's AlipayRespListener. tmycPay instead parses the map with PayResult
 * and reduces it to a boolean that is true only for resultStatus "9000". It takes no Activity and
 * uses whichever activity is on top when its thread runs.
 */
package com.evlerel.common.alipay.util;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evlerel.common.alipay.PayResult;

import java.util.Map;

public class AlipayUtils {
    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    /**
     * 合作身份者id
     */
    public static final String PID = "YOUR_ALIPAY_PID";

    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_AUTH_FLAG = 2;

    /**
     * Computed once at class initialization, so every read in the process gets the same
     * millisecond timestamp as a string.
     */
    public static final String TARGET_ID = System.currentTimeMillis()+"";

    /**
     * 用于支付宝账户登录授权业务
     *
     * @param authInfo 请求信息的集合
     */
    public static void authV2(final Activity context, AlipayRespListener listener, final String authInfo) {
        // The listener runs on the passed activity's UI thread, not on the worker thread that
        // performed the blocking auth call.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(context);
                Map<String, String> result = authTask.authV2(authInfo, true);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With a null listener the auth flow still runs and its result is dropped.
                        if (listener != null) {
                            Message msg = new Message();
                            msg.what = SDK_AUTH_FLAG;
                            msg.obj = result;
                            listener.onResult(msg);
                        }
                    }
                });
            }
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Threading matches authV2; the listener receives the raw result map in msg.obj and must read
     * resultStatus itself.
     */
    public static void payV2(final String orderInfo, final Activity context, AlipayRespListener listener) {

        LogUtils.iTag("LOG_TAG","加签信息："+orderInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            PayResult payResult = new PayResult(result);
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            TextUtils.equals(resultStatus, "9000");
                            listener.onResult(msg);
                        }
                    }
                });
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    public static void tmycPay(final String orderInfo, tmycPayListener listener) {

        LogUtils.iTag("LOG_TAG","加签信息："+orderInfo);

        // Because it is called from runOnUiThread below, the caller's tmycPayListener also runs on
        // the UI thread.
        AlipayRespListener respListener = new AlipayUtils.AlipayRespListener() {
            @Override
            public void onResult(Message msg) {

                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                boolean result = false;
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    result  = true;
                    LogUtils.iTag("LOG_TAG","支付宝支付成功："+resultInfo);
                } else {
                    result = false;
                }

                if (listener != null) {
                    listener.onResult(result);
                }

            }
        };


        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                // The activity is looked up when the thread runs, not when tmycPay is called.
                Activity context = ActivityUtils.getTopActivity();

                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        respListener.onResult(msg);
                    }
                });
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * msg.obj holds the SDK's Map<String, String> result, and msg.what tells auth from pay.
     */
    public interface AlipayRespListener{

        void onResult(Message msg);
    }


    public interface tmycPayListener{

        void onResult(boolean isSuccess);
    }

}
