/*
 * Mirrors each activity's life into ActivityStackManager: creation adds it, resume marks it
 * current and top, and destruction removes it. It also counts started activities, increasing the
 * count in onActivityStarted and decreasing it in onActivityStopped. When the count falls to zero,
 * the static foreground flag turns false. The next start turns the flag back on and posts BACK2APP
 * on the bus.
 */
package com.evlerel.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.BusUtils;

public class AppLifecycleCallback implements Application.ActivityLifecycleCallbacks{
    public static final String TAG = "AppLifecycleCallback";
    public static final int APP_STATUS_UNKNOWN = -1;
    public static final int APP_STATUS_LIVE = 0;
    public int appStatus = APP_STATUS_UNKNOWN;

    /**
     * Starts true, so the first launch posts no BACK2APP event.
     */
    public static boolean isForground = true;//记录app 是否处于前台
    public int appCount =0 ; //已启动的Activity的数量

    public static final String BACK2APP="BACK2APP";
    public static boolean isRestart = false;

    /**
     * Zero or below means no started activity remains, which is treated as background.
     */
    private boolean isForgroundAppValue(){
        return appCount>0;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityStackManager.getInstance().addActivity(activity);
            appStatus =APP_STATUS_LIVE;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A count is used rather than a flag because, when one activity opens another, the new one
        // starts before the old one stops. The count goes 1 → 2 → 1 and never reaches 0, so no
        // background switch is seen.
        appCount++;
        if(!isForground){
            isForground = true;
            BusUtils.post(BACK2APP);
            Log.e(TAG,"app into forground");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityStackManager.getInstance().setCurrentActivity(activity);
        ActivityStackManager.getInstance().setTopActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        appCount--;
        if(!isForgroundAppValue()){
            isForground = false;
            Log.d(TAG,"app into background " );
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStackManager.getInstance().removeActivity(activity);
    }
}
