/*
 * Wires the activity's views by hand: finds the type label and the ll_type container, attaches a
 * click listener to the container, and unbind undoes both.
 */
package com.galnovex.tmyc.upkeep.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.upkeep.ui2.ReplacementGoodsClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class ReplacementGoodsActivity_ViewBinding implements Unbinder {
  public ReplacementGoodsActivity target;

  public View typeView;

  @UiThread
  public ReplacementGoodsActivity_ViewBinding(ReplacementGoodsActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplacementGoodsActivity_ViewBinding(final ReplacementGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the given description if the id is missing from the layout.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    // Kept so that unbind can detach the listener later.
    typeView = view;
    view.setOnClickListener(new ReplacementGoodsClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplacementGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a second unbind call throws at the check above.
    this.target = null;

    target.tvTypeName = null;

    typeView.setOnClickListener(null);
    typeView = null;
  }
}
