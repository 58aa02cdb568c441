/*
 * Binds the activity's view fields by resource id. The one-argument constructor searches the
 * window's decor view, and the two-argument one fills each field with the view of that id and
 * expected type. Every lookup is required, so a missing id or a view of another type fails there
 * with the field name in the message. unbind nulls every field and works once; a second call
 * throws IllegalStateException.
 */
package com.galnovex.tmyc.store.view.activity;

import android.view.View;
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

public class StoreDetailActivity_ViewBinding implements Unbinder {
  public StoreDetailActivity target;

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailActivity_ViewBinding(StoreDetailActivity target, View source) {
    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.ivUpglideCollection = Utils.findRequiredViewAsType(source, R.id.iv_upglide_collection, "field 'ivUpglideCollection'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field is a plain View, so no type is checked for it.
    target.viewFillStatusBar = Utils.findRequiredView(source, R.id.view_fill_status_bar, "field 'viewFillStatusBar'");
    target.ivTopBarUpglideBackground = Utils.findRequiredViewAsType(source, R.id.iv_top_bar_upglide_background, "field 'ivTopBarUpglideBackground'", ImageView.class);
    target.layoutUpglideTopBar = Utils.findRequiredViewAsType(source, R.id.layout_upglide_top_bar, "field 'layoutUpglideTopBar'", RelativeLayout.class);
    target.tvPublicLive = Utils.findRequiredViewAsType(source, R.id.tv_public_live, "field 'tvPublicLive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.rlRoot = null;
    target.ivReturn = null;
    target.ivCollection = null;
    target.ivUpglideCollection = null;
    target.recyclerView = null;
    target.viewFillStatusBar = null;
    target.ivTopBarUpglideBackground = null;
    target.layoutUpglideTopBar = null;
    target.tvPublicLive = null;
  }
}
