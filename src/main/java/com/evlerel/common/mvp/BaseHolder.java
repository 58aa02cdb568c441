package com.evlerel.common.mvp;

import android.content.Context;
import android.view.View;

/**
 * A view that is not a list row: initView builds it once in the constructor, setData keeps the data
 * and shows it through refreshUI.
 */
public abstract class BaseHolder<T> {

    public Context context;
    public View mRootView;
    public T mData;

    public BaseHolder(Context context) {
        this.context = context;
        mRootView = initView();
    }

    public abstract View initView();

    public abstract void refreshUI(T data);

    public void setData(T data) {
        mData = data;
        refreshUI(data);
    }

    public View getRootView() {
        return mRootView;
    }
}
