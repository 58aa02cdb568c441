/*
 * Wires the views of VipCardBarFragment into its fields and sets a click listener on the commit
 * view; unbind clears all of them. The commit view is also kept here so unbind can remove its
 * listener, and unbind throws if it is called a second time.
 */
package com.galnovex.tmyc.upkeep.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

import upkeep.VipCardBarClickListener;

/**
 * Ties one VipCardBarFragment to its views until unbind is called.
 */
public class VipCardBarFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here means the bindings are already gone.
     */
    public VipCardBarFragment target;
    /**
     * Holds the commit view only so its listener can be removed later.
     */
    public View submitView;

    @UiThread
    public VipCardBarFragment_ViewBinding(final VipCardBarFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the quoted field if the id is missing or the
        // view has the wrong type.
        target.clOpenCard = Utils.findRequiredViewAsType(source, R.id.cl_open_card, "field 'clOpenCard'", ConstraintLayout.class);
        target.clHasCard = Utils.findRequiredViewAsType(source, R.id.cl_has_card, "field 'clHasCard'", ConstraintLayout.class);
        target.tvOpenCarInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_open_car_info_3, "field 'tvOpenCarInfo3'", TextView.class);
        target.tvOpenCarInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_open_car_info_2, "field 'tvOpenCarInfo2'", TextView.class);
        target.tvOpenCarInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_open_car_info_1, "field 'tvOpenCarInfo1'", TextView.class);
        target.tvHasCardInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_has_card_info_1, "field 'tvHasCardInfo1'", TextView.class);
        target.tvHasCardInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_has_card_info_2, "field 'tvHasCardInfo2'", TextView.class);
        // Looked up once as a plain View so the same object both fills tvCommit and receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new VipCardBarClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local first, so its fields can still be nulled after this.target is
        // cleared.
        VipCardBarFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields stops the fragment from keeping views of its destroyed layout.
        target.clOpenCard = null;
        target.clHasCard = null;
        target.tvOpenCarInfo3 = null;
        target.tvOpenCarInfo2 = null;
        target.tvOpenCarInfo1 = null;
        target.tvHasCardInfo1 = null;
        target.tvHasCardInfo2 = null;
        target.tvCommit = null;

        // The listener holds both this binding and the fragment; detaching it drops the view's
        // references to both.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
