/*
 * Binds the three views of the detail screen by id onto the activity's public fields and sets them
 * back to null on unbind; the null check on rvList in finishRefreshing depends on that clearing.
 */
package com.galnovex.tmyc.store.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlerel.common.widget.refreshlayout.SimpleSmartRefreshLayout;
import com.galnovex.tmyc.R;

public class StoreServiceDetailActivity_ViewBinding implements Unbinder {
    public StoreServiceDetailActivity activity;


    @UiThread
    public StoreServiceDetailActivity_ViewBinding(StoreServiceDetailActivity target) {
        // The one-argument form looks the views up in the window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreServiceDetailActivity_ViewBinding(StoreServiceDetailActivity target, View source) {
        this.activity = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list_036c, "field 'rvList'", RecyclerView.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SimpleSmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreServiceDetailActivity target = this.activity;
        // A second unbind throws, because the first call nulls activity.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.rvList = null;
        target.rlRoot = null;
        target.mRefreshLayout = null;

    }
}
