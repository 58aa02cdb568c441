/*
 * Binds TyreListActivity's views by id from a root view, which is the window's decor view by
 * default, and assigns them to the activity's fields. It also attaches a listener object to each
 * of the five ids named in the activity's @OnClick. It keeps its own references to those five
 * views so unbind can detach their listeners. unbind clears everything and may run once; a second
 * call throws IllegalStateException.
 */
package com.galnovex.tmyc.tyre.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;

import tyre.ui.TyreListClickListener1;
import tyre.ui.TyreListClickListener2;
import tyre.ui.TyreListClickListener3;
import tyre.ui.TyreListClickListener4;
import tyre.ui.TyreListClickListener5;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TyreListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public TyreListActivity target;

    /**
     * These are kept apart from the activity fields because tv_screen, iv_select_rule and
     * tv_my_car have no field there, yet their listeners must still be removed.
     */
    public View viewOrderType;
    public View viewSelectRuleName;
    public View viewScreen;
    public View viewSelectRule;
    public View viewMyCar;

    @UiThread
    public TyreListActivity_ViewBinding(TyreListActivity target) {
        // The decor view as root means ids are searched across the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TyreListActivity_ViewBinding(final TyreListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or has another type; the quoted
        // description names the field in that error.
        target.ivCarIcon = Utils.findRequiredViewAsType(source, R.id.iv_car_icon, "field 'ivCarIcon'", ImageView.class);
        target.iv_top_bg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'iv_top_bg'", ImageView.class);
        target.rvRuleList = Utils.findRequiredViewAsType(source, R.id.rv_rule_list, "field 'rvRuleList'", RecyclerView.class);
        target.flAdapterRule = Utils.findRequiredViewAsType(source, R.id.fl_adapter_rule, "field 'flAdapterRule'", FrameLayout.class);
        // This view is both a field and a click target, so it is found once and then cast for the
        // field.
        view = Utils.findRequiredView(source, R.id.tv_select_rule_name, "field 'tvSelectRuleName' and method 'onClick'");
        target.tvSelectRuleName = Utils.castView(view, R.id.tv_select_rule_name, "field 'tvSelectRuleName'", TextView.class);
        viewSelectRuleName = view;
        // Each listener is built with this binding and the activity, so it holds the activity
        // until unbind detaches it.
        view.setOnClickListener(new TyreListClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType' and method 'onClick'");
        target.tvOrderType = Utils.castView(view, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        viewOrderType = view;
        view.setOnClickListener(new TyreListClickListener2(this, target));
        target.clTopBar = Utils.findRequiredView(source, R.id.cl_top_bar, "field 'clTopBar'");
        target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        view = Utils.findRequiredView(source, R.id.tv_screen, "method 'onClick'");
        viewScreen = view;
        view.setOnClickListener(new TyreListClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.iv_select_rule, "method 'onClick'");
        viewSelectRule = view;
        view.setOnClickListener(new TyreListClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_my_car, "method 'onClick'");
        viewMyCar = view;
        view.setOnClickListener(new TyreListClickListener5(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TyreListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference first marks the binding as cleared for the guard above.
        this.target = null;

        target.ivCarIcon = null;
        target.iv_top_bg = null;
        target.rvRuleList = null;
        target.flAdapterRule = null;
        target.tvSelectRuleName = null;
        target.tvOrderType = null;
        target.clTopBar = null;
        target.titleBar = null;

        // Listeners are removed before the references are dropped so the views no longer hold
        // listener objects that were given the activity.
        viewSelectRuleName.setOnClickListener(null);
        viewSelectRuleName = null;
        viewOrderType.setOnClickListener(null);
        viewOrderType = null;
        viewScreen.setOnClickListener(null);
        viewScreen = null;
        viewSelectRule.setOnClickListener(null);
        viewSelectRule = null;
        viewMyCar.setOnClickListener(null);
        viewMyCar = null;
    }
}
