/*
 * Groups activities under integer type keys so that a whole group can be finished at once. Callers
 * register each activity with putActivity under a Constant type, and cleanActivitys later finishes
 * every still-alive activity of that type and drops the group. getInstance returns one shared
 * instance from a lazily loaded holder class, so all callers work on the same map.
 */
package com.evlerel.common.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public class FinishUtils {

    public static FinishUtils getInstance() {
        return FinishUtils.FinishHolder.SINGLEINSTANCE;
    }

    /**
     * Each list holds weak references, so registering an activity does not keep it alive after it
     * is gone; references whose activity has been collected are skipped when cleaning.
     */
    public Map<Integer, ArrayList<WeakReference<Activity>>> map = new WeakHashMap<>();

    //清除activity 可扩展多种情况
    public void cleanActivitys(int type) {
        //清除activity
        if (map.containsKey(type)) {
            // Each reference is checked for a null wrapper and for a collected activity before
            // finish is called. The type's key is removed, so a later call with the same type does
            // nothing until activities are registered again.
            for (WeakReference<Activity> activityWeakReference : map.get(type)) {
                if (activityWeakReference != null && activityWeakReference.get() != null) {
                    activityWeakReference.get().finish();
                }
                map.remove(type);
            }
        }
    }

    public void putActivity(int type, Activity activity) {
        if (activity != null) {
            // Appends to the type's existing list; a missing or null list is replaced by a new
            // one-element list. Null activities are ignored.
            if (map.containsKey(type) && map.get(type) != null) {
                map.get(type).add(new WeakReference<>(activity));
            } else {
                ArrayList<WeakReference<Activity>> mList = new ArrayList<>();
                mList.add(new WeakReference<>(activity));
                map.put(type, mList);
            }
        }
    }

    /**
     * Type keys for putActivity and cleanActivitys, so activities registered under one key can be
     * finished together.
     */
    public static final class Constant {
        //登录
        public final static int LOGIN = 1;

        public final static int APP = 2;

        public final static int SEARCH_FITTINGS = 3;
    }

    /**
     * The holder is loaded only on the first getInstance call, and the JVM's class initialization
     * creates the instance exactly once.
     */
    private static class FinishHolder {
        public static final FinishUtils SINGLEINSTANCE = new FinishUtils();
    }

}
