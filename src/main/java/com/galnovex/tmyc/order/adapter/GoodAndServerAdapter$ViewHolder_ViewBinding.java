/*
 * Fills the ten view fields of GoodAndServerAdapter.ViewHolder by id from a row view, and unbind
 * sets them back to null. Each lookup is a required one and is given a description string naming
 * the field it fills.
 */
package com.galnovex.tmyc.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnovex.tmyc.R;

public class GoodAndServerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoodAndServerAdapter.ViewHolder target;

  @UiThread
  public GoodAndServerAdapter$ViewHolder_ViewBinding(GoodAndServerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the row layout; a missing one makes its required lookup fail.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_04eb, "field 'tvName'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift_04b3, "field 'tvGift'", TextView.class);
    target.tvWorkDes = Utils.findRequiredViewAsType(source, R.id.tv_work_des, "field 'tvWorkDes'", TextView.class);
    target.tvWorkDes1 = Utils.findRequiredViewAsType(source, R.id.tv_work_des1, "field 'tvWorkDes1'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // viewLine is a plain View, so it is looked up without a class cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvOrderButton = Utils.findRequiredViewAsType(source, R.id.tv_order_button, "field 'tvOrderButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodAndServerAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.tvGift = null;
    target.tvWorkDes = null;
    target.tvWorkDes1 = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.llRight = null;
    target.viewLine = null;
    target.tvOrderButton = null;
  }
}
