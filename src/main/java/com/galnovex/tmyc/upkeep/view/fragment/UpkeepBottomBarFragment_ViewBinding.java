/*
 * Wires three views of UpkeepBottomBarFragment into its fields and sets click listeners on two of
 * them; unbind clears all of these and works only once. The two clickable views are also kept here
 * so unbind can remove their listeners.
 */
package com.galnovex.tmyc.upkeep.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

import upkeep.UpkeepBottomBarItemClickListener;
import upkeep.UpkeepBottomBarTabClickListener;

public class UpkeepBottomBarFragment_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which is how a second unbind is detected.
     */
    public UpkeepBottomBarFragment target;
    /**
     * Each clickable view is kept here so its listener can be detached.
     */
    public View commitView;
    public View qingDanView;

    @UiThread
    public UpkeepBottomBarFragment_ViewBinding(final UpkeepBottomBarFragment target, View source) {
        this.target = target;

        View view;
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        // Looked up once as a plain View so the same object both fills tvCommit and receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new UpkeepBottomBarItemClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fl_qing_dan, "field 'flQingDan' and method 'onClick'");
        target.flQingDan = Utils.castView(view, R.id.fl_qing_dan, "field 'flQingDan'", FrameLayout.class);
        qingDanView = view;
        view.setOnClickListener(new UpkeepBottomBarTabClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local first, so the fragment's fields can still be cleared after
        // this.target is set to null.
        UpkeepBottomBarFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTotalPrice = null;
        target.tvCommit = null;
        target.flQingDan = null;

        // Each listener holds this binding and the fragment; removing it drops the views'
        // references to both.
        commitView.setOnClickListener(null);
        commitView = null;
        qingDanView.setOnClickListener(null);
        qingDanView = null;
    }
}
