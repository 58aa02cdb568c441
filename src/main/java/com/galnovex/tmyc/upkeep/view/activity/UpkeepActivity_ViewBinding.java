/*
 * Wires the activity's views into its fields and attaches click listeners, then undoes both in
 * unbind. The constructor looks up each view by resource id under a root view and casts it to the
 * field's type where needed. For five views it installs a listener object built from this binding
 * and the activity. Those five views are also kept here, because unbind must reach them to detach
 * their listeners after it has cleared the activity's fields. unbind works once; calling it again
 * throws.
 */
package com.galnovex.tmyc.upkeep.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.R;
import com.evlerel.common.widget.SuffixEditText;
import com.evlerel.common.widget.refreshlayout.SimpleSmartRefreshLayout;

import app.upkeep.ui2.UpkeepBindingClickListenerA;
import app.upkeep.ui2.UpkeepBindingClickListenerB;
import app.upkeep.ui2.UpkeepBindingClickListenerC;
import app.upkeep.ui2.UpkeepBindingClickListenerD;
import app.upkeep.ui2.UpkeepBindingClickListenerE;

/**
 * Owns the link between one UpkeepActivity and its views, from construction until unbind.
 */
public class UpkeepActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public UpkeepActivity target;
    /**
     * Kept only so unbind can remove the listener set on the road-time view.
     */
    public View roadTimeView;
    /**
     * The next four fields hold views that have a click listener but no field on the activity, so
     * only this binding can reach them to detach the listener.
     */
    public View firstClickView;
    public View secondClickView;
    public View thirdClickView;
    public View fourthClickView;

    @UiThread
    public UpkeepActivity_ViewBinding(UpkeepActivity target) {
        // Searches the whole window through its decor view, so every id below must exist somewhere
        // in the window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpkeepActivity_ViewBinding(final UpkeepActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the quoted field if the id is
        // missing or the view has the wrong type, so a layout change breaks binding at once rather
        // than later.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.llTestTab = Utils.findRequiredViewAsType(source, R.id.ll_test_tab, "field 'llTestTab'", LinearLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_upkeep, "field 'mTabLayout'", TabLayout.class);
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
        target.etMileage = Utils.findRequiredViewAsType(source, R.id.et_mileage, "field 'etMileage'", SuffixEditText.class);
        // Looked up once as a plain View so the same object both fills tvRoadTime and receives the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_record_road_time, "field 'tvRoadTime' and method 'onClick'");
        target.tvRoadTime = Utils.castView(view, R.id.tv_record_road_time, "field 'tvRoadTime'", TextView.class);
        roadTimeView = view;
        view.setOnClickListener(new UpkeepBindingClickListenerA(this, target));
        target.ivCarIcon = Utils.findRequiredViewAsType(source, R.id.iv_car_icon, "field 'ivCarIcon'", ImageView.class);
        target.etNormal = Utils.findRequiredViewAsType(source, R.id.et_normal, "field 'etNormal'", EditText.class);
        target.flTopWriteCarInfoTips = Utils.findRequiredView(source, R.id.fl_top_write_car_info_tips, "field 'flTopWriteCarInfoTips'");
        target.bottom_body = Utils.findRequiredView(source, R.id.bottom_body, "field 'bottom_body'");
        target.clEmpty = Utils.findRequiredView(source, R.id.cl_empty, "field 'clEmpty'");
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SimpleSmartRefreshLayout.class);
        // The same local variable is reused for each click-only view; assigning it to its own
        // field before moving on is what lets unbind find it.
        view = Utils.findRequiredView(source, R.id.iv_category_nav, "method 'onClick'");
        firstClickView = view;
        view.setOnClickListener(new UpkeepBindingClickListenerB(this, target));
        view = Utils.findRequiredView(source, R.id.tvEdit, "method 'onClick'");
        secondClickView = view;
        view.setOnClickListener(new UpkeepBindingClickListenerC(this, target));
        view = Utils.findRequiredView(source, R.id.tv_upkeep_desc, "method 'onClick'");
        thirdClickView = view;
        view.setOnClickListener(new UpkeepBindingClickListenerD(this, target));
        view = Utils.findRequiredView(source, R.id.shop_factory, "method 'onClick'");
        fourthClickView = view;
        view.setOnClickListener(new UpkeepBindingClickListenerE(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local first, so the fields can still be cleared after this.target is
        // set to null.
        UpkeepActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields drops the activity's references to views that belong to the old
        // layout.
        target.recyclerview = null;
        target.appBar = null;
        target.llTestTab = null;
        target.mTabLayout = null;
        target.ivTopBg = null;
        target.etMileage = null;
        target.tvRoadTime = null;
        target.ivCarIcon = null;
        target.etNormal = null;
        target.flTopWriteCarInfoTips = null;
        target.bottom_body = null;
        target.clEmpty = null;
        target.coordinatorLayout = null;
        target.refreshLayout = null;

        // Each listener was built with this binding and the activity, so removing it stops the
        // view from holding on to either one.
        roadTimeView.setOnClickListener(null);
        roadTimeView = null;
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
        thirdClickView.setOnClickListener(null);
        thirdClickView = null;
        fourthClickView.setOnClickListener(null);
        fourthClickView = null;
    }
}
