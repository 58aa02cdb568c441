/*
 * Base for small dialogs built from one layout and one data item. show() builds a full-width,
 * animated, cancelable SimpleDialog at mGravity with a 0.2 background dim, and initView fills the
 * view once the dialog builds it. The wrapper observes the dialog's lifecycle so subclasses can
 * override onStart, onResume, onPause, onStop and onDestroy; on dismiss, onDismiss runs, then the
 * observer is removed and the dialog reference is dropped.
 */
package com.evlerel.common.mvp;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.evlerel.common.R;
import com.evlerel.common.widget.dialog.IDialog;
import com.evlerel.common.widget.dialog.SimpleDialog;

import java.lang.ref.WeakReference;

public abstract class BaseSimpleDialog<T> implements LifecycleObserver {

    /**
     * Held weakly so a pending dialog does not keep a finished screen alive.
     */
    public WeakReference<Context> reference;

    /**
     * Change before show(); it is read only when the dialog is built.
     */
    public int mGravity = Gravity.BOTTOM;

    public T mData;

    public SimpleDialog mSimpleDialog;


    public abstract int getLayoutId();

    public abstract void initView(IDialog dialog, View view, T t);


    public BaseSimpleDialog(Context context, T data) {
        reference = new WeakReference<>(context);
        this.mData = data;
    }

    public void show() {
        // If the context has been collected, show() does nothing.
        if (reference.get() != null) {

            mSimpleDialog = new SimpleDialog.Builder(reference.get())

                    .setDialogView(getLayoutId())
                    .setAnimStyle(R.style.AnimUp)
                    .setScreenWidthP(1)//百分比
                    .setGravity(mGravity)//显示的位置
                    .setWindowBackgroundP(0.2f)
                    .setCancelable(true)
                    .setCancelableOutSide(true)
                    .setOnDismissListener(new IDialog.OnDismissListener() {
                        @Override
                        public void onDismiss(IDialog dialog) {
                            BaseSimpleDialog.this.onDismiss(dialog);

                            // The null check covers a dismiss that arrives before mSimpleDialog is
                            // assigned, and repeated dismiss callbacks.
                            if (mSimpleDialog != null) {
                                mSimpleDialog.getLifecycle().removeObserver(BaseSimpleDialog.this);
                                mSimpleDialog = null;
                            }
                        }
                    })
                    .setBuildChildListener(new IDialog.OnBuildListener() {
                        @Override
                        public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                            BaseSimpleDialog.this.initView(dialog, view, mData);
                        }
                    })
                    .show();

            // The observer is added only after show() returns, so lifecycle events sent during
            // showing may not reach it.
            if (mSimpleDialog != null) {
                mSimpleDialog.getLifecycle().addObserver(this);
            }
        }
    }

    public  void onDismiss(IDialog dialog) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {

    }
}
