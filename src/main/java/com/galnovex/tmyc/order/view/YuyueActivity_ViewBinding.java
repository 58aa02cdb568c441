/*
 * Binds the activity's view fields and click handlers to the inflated layout. The constructor
 * looks up each view by id, checks its type and assigns it to the matching activity field. Four
 * views (both date arrows, the date row and the submit button) get a listener object and are also
 * kept here. unbind reverses this: it clears every field, detaches those four listeners and marks
 * the binding as cleared.
 */
package com.galnovex.tmyc.order.view;

import order.YuyueActivityClickListener1;
import order.YuyueActivityClickListener2;
import order.YuyueActivityClickListener3;
import order.YuyueActivityClickListener4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class YuyueActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. unbind sets it to null, and a null here marks the binding as already
     * cleared.
     */
    public YuyueActivity activity;

    /**
     * Kept only so unbind can detach the listeners set on these views.
     */
    public View datePreView;
    public View dateNextView;
    public View dateLayoutView;
    public View okView;

    @UiThread
    public YuyueActivity_ViewBinding(YuyueActivity target) {
        // With no explicit root, the window's decor view is searched, so the layout must already
        // be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YuyueActivity_ViewBinding(YuyueActivity target, View source) {
        this.activity = target;

        // Each required lookup throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.ivStoreTypeTag = Utils.findRequiredViewAsType(source, R.id.iv_store_type_tag, "field 'ivStoreTypeTag'", ImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.rlStoreName = Utils.findRequiredViewAsType(source, R.id.rl_store_name, "field 'rlStoreName'", LinearLayout.class);
        target.llStoreRoot = Utils.findRequiredViewAsType(source, R.id.ll_store_root, "field 'llStoreRoot'", RelativeLayout.class);
        target.tvScoreAndOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_score_and_order_count, "field 'tvScoreAndOrderCount'", TextView.class);
        target.tvStoreAddr = Utils.findRequiredViewAsType(source, R.id.tv_store_addr, "field 'tvStoreAddr'", TextView.class);
        target.tvStoreDistance = Utils.findRequiredViewAsType(source, R.id.tv_store_distance, "field 'tvStoreDistance'", TextView.class);
        target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
        target.tvStoreAppraise = Utils.findRequiredViewAsType(source, R.id.tv_store_appraise, "field 'tvStoreAppraise'", TextView.class);
        target.tvStoreKeyWord = Utils.findRequiredViewAsType(source, R.id.tv_store_keyWord, "field 'tvStoreKeyWord'", TextView.class);
        target.tvStoreServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_store_servicePrice, "field 'tvStoreServicePrice'", TextView.class);
        target.rvMarketTags = Utils.findRequiredViewAsType(source, R.id.rv_market_tags, "field 'rvMarketTags'", RecyclerView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        target.tvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'tvTimeHint'", TextView.class);
        target.tvYuyueTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_time, "field 'tvYuyueTime'", TextView.class);
        View view;
        // Views with click handlers are found and cast in two steps, because the raw view is also
        // stored and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_date_pre, "field 'ivDatePre' and method 'onViewClicked'");
        target.ivDatePre = Utils.castView(view, R.id.iv_date_pre, "field 'ivDatePre'", ImageView.class);
        datePreView = view;
        // Each listener gets both this binding and the activity.
        view.setOnClickListener(new YuyueActivityClickListener1(this, target));
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_date_next, "field 'ivDateNext' and method 'onViewClicked'");
        target.ivDateNext = Utils.castView(view, R.id.iv_date_next, "field 'ivDateNext'", ImageView.class);
        dateNextView = view;
        view.setOnClickListener(new YuyueActivityClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
        target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", RelativeLayout.class);
        dateLayoutView = view;
        view.setOnClickListener(new YuyueActivityClickListener3(this, target));
        target.tvAm = Utils.findRequiredViewAsType(source, R.id.tv_am, "field 'tvAm'", TextView.class);
        target.rvAm = Utils.findRequiredViewAsType(source, R.id.rv_am, "field 'rvAm'", RecyclerView.class);
        target.llAm = Utils.findRequiredViewAsType(source, R.id.ll_am, "field 'llAm'", LinearLayout.class);
        target.tvPm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tvPm'", TextView.class);
        target.rvPm = Utils.findRequiredViewAsType(source, R.id.rv_pm, "field 'rvPm'", RecyclerView.class);
        target.llPm = Utils.findRequiredViewAsType(source, R.id.ll_pm, "field 'llPm'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        okView = view;
        view.setOnClickListener(new YuyueActivityClickListener4(this, target));
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YuyueActivity target = this.activity;
        // A second call fails loudly instead of silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding counts as released even if a later step
        // throws.
        this.activity = null;

        // Nulling the fields drops the activity's references to the views.
        target.tvProject = null;
        target.ivStoreTypeTag = null;
        target.tvStoreName = null;
        target.rlStoreName = null;
        target.llStoreRoot = null;
        target.tvScoreAndOrderCount = null;
        target.tvStoreAddr = null;
        target.tvStoreDistance = null;
        target.rvTags = null;
        target.tvStoreAppraise = null;
        target.tvStoreKeyWord = null;
        target.tvStoreServicePrice = null;
        target.rvMarketTags = null;
        target.rlRight = null;
        target.tvTimeHint = null;
        target.tvYuyueTime = null;
        target.ivDatePre = null;
        target.tvDate = null;
        target.ivDateNext = null;
        target.llDate = null;
        target.tvAm = null;
        target.rvAm = null;
        target.llAm = null;
        target.tvPm = null;
        target.rvPm = null;
        target.llPm = null;
        target.btnOk = null;
        target.rlRoot = null;

        // Listeners are removed before the stored views are released, so the views no longer point
        // back at the activity.
        datePreView.setOnClickListener(null);
        datePreView = null;
        dateNextView.setOnClickListener(null);
        dateNextView = null;
        dateLayoutView.setOnClickListener(null);
        dateLayoutView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
