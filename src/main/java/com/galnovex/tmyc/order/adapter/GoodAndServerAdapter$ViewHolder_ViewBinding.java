package com.galnovex.tmyc.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills ViewHolder fields from the row view. A missing view or wrong type fails here at
 * construction, not later at use.
 */
public class GoodAndServerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoodAndServerAdapter.ViewHolder target;

  @UiThread
  public GoodAndServerAdapter$ViewHolder_ViewBinding(GoodAndServerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, 2131296700, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, 2131297515, "field 'tvName'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, 2131297459, "field 'tvGift'", TextView.class);
    target.tvWorkDes = Utils.findRequiredViewAsType(source, 2131297685, "field 'tvWorkDes'", TextView.class);
    target.tvWorkDes1 = Utils.findRequiredViewAsType(source, 2131297686, "field 'tvWorkDes1'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131297559, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, 2131297527, "field 'tvNum'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, 2131296867, "field 'llRight'", LinearLayout.class);
    // No cast, so any view type is accepted for the divider.
    target.viewLine = Utils.findRequiredView(source, 2131297742, "field 'viewLine'");
    target.tvOrderButton = Utils.findRequiredViewAsType(source, 2131297538, "field 'tvOrderButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodAndServerAdapter.ViewHolder target = this.target;
    // Unbinding is single use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field so the holder no longer references the row's views.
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
