/*
 * Finds the current process's name by matching its pid against the running-process list, and
 * treats the process as the main one when that name equals the application's package name.
 */
package com.evlerel.common.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.evlerel.common.InitManager;

import java.util.List;

/**
 * 描述：进程工具类
 */
public class ProcessUtils {


    /**
     * 获取当前进程名
     */
    public static String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) InitManager.getInstance().getApplication().getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> processList = manager.getRunningAppProcesses();
        // There is no break, so the last matching entry wins; if nothing matches, the result stays
        // the empty string and isMainProcess returns false.
        for (ActivityManager.RunningAppProcessInfo process : processList) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }


    /**
     * 是否是主进程
     */
    public static boolean isMainProcess() {
        return InitManager.getInstance().getApplication().getPackageName().equals(getCurrentProcessName());
    }

}
