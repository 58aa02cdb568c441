/*
 * Reports keyboard visibility by hooking a global-layout callback on each activity's content view.
 * Registrations stay in one static list until removeAllKeyboardToggleListeners unhooks and clears
 * them all.
 */
package com.evlerel.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 软键盘显示/隐藏监听: 内容区可见高度少于根视图的 3/4 时视为键盘弹出
 */
public class KeyboardUtils {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private static final List<Registration> sRegistrations = new ArrayList<>();

    private static class Registration {
        View rootView;
        ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        Registration registration = new Registration();
        registration.rootView = activity.findViewById(android.R.id.content);
        registration.layoutListener = () -> {
            Rect rect = new Rect();
            registration.rootView.getWindowVisibleDisplayFrame(rect);
            int rootHeight = registration.rootView.getRootView().getHeight();
            // Fires on every layout pass, not only on a change. Root 2000 and visible height 1900
            // give 100, not above 500, so false; visible height 1100 gives 900, so true.
            listener.onToggleSoftKeyboard(rootHeight - rect.height() > rootHeight / 4);
        };
        registration.rootView.getViewTreeObserver().addOnGlobalLayoutListener(registration.layoutListener);
        // The list keeps each registered view reachable until removeAllKeyboardToggleListeners
        // runs.
        sRegistrations.add(registration);
    }

    public static void removeAllKeyboardToggleListeners() {
        for (Registration registration : sRegistrations) {
            registration.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(registration.layoutListener);
        }
        sRegistrations.clear();
    }
}
