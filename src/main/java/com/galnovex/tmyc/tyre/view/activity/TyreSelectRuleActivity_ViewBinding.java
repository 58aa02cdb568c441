/*
 * Binds TyreSelectRuleActivity's grid and three wheels by id from a root view, attaches one
 * listener object to the close icon, and keeps that view so unbind can detach it. unbind clears
 * the fields and may run only once; a second call throws IllegalStateException.
 */
package com.galnovex.tmyc.tyre.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;

import tyre.ui.TyreSelectRuleClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;

public class TyreSelectRuleActivity_ViewBinding implements Unbinder {
    public TyreSelectRuleActivity target;

    public View viewTopClose;

    @UiThread
    public TyreSelectRuleActivity_ViewBinding(TyreSelectRuleActivity target) {
        // The window's decor view is the default root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TyreSelectRuleActivity_ViewBinding(final TyreSelectRuleActivity target, View source) {
        this.target = target;

        View view;
        target.rvRuleList = Utils.findRequiredViewAsType(source, R.id.rv_rule_list, "field 'rvRuleList'", RecyclerView.class);
        target.wheelview1 = Utils.findRequiredViewAsType(source, R.id.wheelview1, "field 'wheelview1'", WheelView.class);
        target.wheelview2 = Utils.findRequiredViewAsType(source, R.id.wheelview2, "field 'wheelview2'", WheelView.class);
        target.wheelview3 = Utils.findRequiredViewAsType(source, R.id.wheelview3, "field 'wheelview3'", WheelView.class);
        // The close icon has no activity field, so only this binding holds it, for detaching in
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_top_close, "method 'onClick'");
        viewTopClose = view;
        // The listener is built with this binding and the activity, so it holds the activity until
        // unbind removes it.
        view.setOnClickListener(new TyreSelectRuleClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TyreSelectRuleActivity target = this.target;
        // A null target means unbind already ran, and running the cleanup twice is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvRuleList = null;
        target.wheelview1 = null;
        target.wheelview2 = null;
        target.wheelview3 = null;

        // The listener is removed before the reference is dropped so the view no longer holds an
        // object that was given the activity.
        viewTopClose.setOnClickListener(null);
        viewTopClose = null;
    }
}
