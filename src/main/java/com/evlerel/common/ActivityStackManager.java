package com.evlerel.common;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * The app's live activities, kept up to date by AppLifecycleCallback.
 */
public class ActivityStackManager {

    public static final ActivityStackManager INSTANCE = new ActivityStackManager();

    public final Stack<Activity> mActivityStack = new Stack<>();
    public WeakReference<Activity> mCurrentActivity;
    public WeakReference<Activity> mTopActivity;

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
    }

    public void setTopActivity(Activity activity) {
        mTopActivity = new WeakReference<>(activity);
    }

    /**
     * The latest live activity opened by route path (the key_cur_activity_path extra that
     * InitInterceptorImpl puts on every route), or null.
     */
    public Activity findActivity(String path) {
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            Activity activity = mActivityStack.get(i);
            if (path.equals(activity.getIntent().getStringExtra("key_cur_activity_path"))) {
                return activity;
            }
        }
        return null;
    }
}
