/*
 * Detects the soft keyboard showing and hiding by watching the activity's visible window height on
 * every global layout pass. The constructor records a baseline height and registers the layout
 * listener. setListener builds an instance and attaches the callback, which receives the height
 * change in pixels. A change counts only when it exceeds 200 pixels, and the baseline moves only
 * then.
 */
package com.evlerel.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 描述：软键盘监听
 */
public class SoftKeyBoardListener {

    public int rootViewVisibleHeight;//纪录根视图的显示高度
    public OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    public View rootView;

    public SoftKeyBoardListener(Activity activity) {
        //获取Activity的根视图
        rootView = activity.getWindow().getDecorView();

        //记录根视图的显示高度
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        rootViewVisibleHeight = rect.height();
        //监听布局变化
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect1 = new Rect();
            //获取当前窗口可视区域大小
            rootView.getWindowVisibleDisplayFrame(rect1);
            int visibleHeight = rect1.height();
            System.out.println("" + visibleHeight);
            // A zero baseline, seen when the window has not been laid out at construction, is
            // replaced by the first measured height without firing any callback.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            //根视图显示高度没有变化，可以看作软键盘显示/隐藏状态没有改变
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }

            //根视图显示高度变小超过200，可以看作软键盘显示了
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            //根视图显示高度变大200，可以看作软键盘隐藏
            if (visibleHeight - rootViewVisibleHeight > 200) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });

    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);
        void keyBoardHide(int height);
    }
}
