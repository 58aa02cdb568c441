/*
 * Checks the server for a newer app version, runs the update flow and reports the outcome through
 * CallBack. checkAPKVersion sends the app name, dotless version, source and channel to
 * UpdatePresernter. checkupdate, the view side, chooses whether to show the update right away,
 * gate it through updateApk, or cancel. updateVersion drives UpdaterManager and turns its Handler
 * messages into CallBack calls, with the shared state kept in ConfigUtils under updatedate,
 * updateauto and versionOld.
 */
package com.evlerel.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;
import com.evlerel.common.response.UpdateContract;
import com.evlerel.common.response.UpdateInfoRO;
import com.evlerel.common.response.UpdatePresernter;
import com.evlerel.common.widget.update.UpdaterManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 升级管理工具
 */
public class UpdateUtil implements UpdateContract.UpdateView {
    /**
     * 监测是否需要更新
     */
    public static void checkAPKVersion(Context mContext, CallBack callBack) {
        // Delegates with ingore set to false.
        checkAPKVersion(mContext, false, callBack);
    }


    /**
     * Calls updateVersion only when updateauto reads -1 and the saved updatedate is not later than
     * now; for example, saved 1000 and now 2000 proceeds. A non-numeric saved value makes
     * Long.parseLong throw.
     */
    public static void updateApk(Context context, UpdateUtil.CallBack callBack, UpdateInfoRO updateInfoRO) {
        String updateValue = ConfigUtils.getString("updatedate");
        boolean flag = true;
        if (updateValue != null && !updateValue.equals("")) {
            if (SuperUtils.getCurrentTime() < Long.parseLong(updateValue)) {
                flag = false;
            }
        }
        int updateType = ConfigUtils.getInt(context, "updateauto");
        if (updateType == -1) {
            if (flag) {
                UpdateUtil.updateVersion(context, callBack, updateInfoRO);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public static void updateVersion(final Context context, final CallBack callBack, final UpdateInfoRO datas) {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Every message except 10 (no new version) stamps updatedate with the current
                // time, even when callBack is null.
                if (msg.what != 10) {
                    ConfigUtils.setString("updatedate", String.valueOf(SuperUtils.getCurrentTime()));
                }
                if (callBack == null) {
                    return;
                }
                switch (msg.what) {
                    case -1: //error
                        // msg.obj is turned into text by concatenation, so a null obj arrives as
                        // "null".
                        callBack.error(msg.obj + "");
                        break;
                    case 0: //cancel
                        callBack.cancel();
                        break;
                    case 9: //complete
                        callBack.complete();
                        break;
                    case 10:
                        callBack.noNew();
                        break;
                    default:
                        break;
                }
            }
        };
        final UpdaterManager updater = new UpdaterManager(context, handler);
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                updater.checkUpdate(datas);
            }
        }, 100);
    }

    @Override
    public void showProgressUI(boolean isShow, String content) {

    }

    @Override
    public void closeActivity() {

    }

    @Override
    public void checkupdate(UpdateInfoRO updateInfoRO, Context context, boolean ignore, CallBack callBack) {
        // A missing response or a null ignore flag counts as no new version.
        if (updateInfoRO == null || updateInfoRO.getIgnore() == null) {
            callBack.noNew();
            return;
        }
        // When ignore is false the flow goes straight to updateVersion and skips the time and
        // updateauto gates in updateApk.
        if (!updateInfoRO.getIgnore()) {
            UpdateUtil.updateVersion(context, callBack, updateInfoRO);
        } else {
            if (ignore) {
                UpdateUtil.updateApk(context, callBack, updateInfoRO);
            } else {
                // Otherwise beforeCloud is compared with the stored versionOld, which is 0 if
                // unset. Stored 0 with beforeCloud 5 runs updateApk, and a later call with 5
                // cancels; versionOld is overwritten either way.
                Integer versionOld = ConfigUtils.getIntger(context, "versionOld", 0);
                if (!updateInfoRO.getBeforeCloud().equals(versionOld)) {
                    UpdateUtil.updateApk(context, callBack, updateInfoRO);
                } else {
                    callBack.cancel();
                }
                ConfigUtils.setIntger(context, "versionOld", updateInfoRO.getBeforeCloud());
            }
        }
    }

    //更新完成
    @Override
    public void complete() {

    }

    @Override
    public void fail(String mess) {
        ToastUtils.showShort("checkAPKVersion failed:" + mess);
    }

    @Override
    public void showError(String mess) {

    }

    public static void checkAPKVersion(final Context mContext, final boolean ingore, final CallBack callBack) {
        UpdatePresernter updatePresernter = new UpdatePresernter();
        Map<String, Object> params = new HashMap<>();
        params.put("appName", "tmallcar");
        // Dots are dropped from the version, so "1.2.3" is sent as "123".
        params.put("version", SuperUtils.getAppVersion().replace(".", ""));
        params.put("source", 1); // 应用来源 1：Android
        params.put("channel", SuperUtils.getChannel());
        updatePresernter.checkupdate(params, mContext, ingore, callBack);
    }

    /**
     * Outcome of an update check; updateVersion calls at most one of these per handler message,
     * and none when callBack is null.
     */
    public interface CallBack {
        /**
         * 完成
         */
        void complete();

        /**
         * 取消
         */
        void cancel();

        /**
         * 没有新版本
         */
        void noNew();

        /**
         * 失败或异常
         */
        void error(String error);
    }
}
