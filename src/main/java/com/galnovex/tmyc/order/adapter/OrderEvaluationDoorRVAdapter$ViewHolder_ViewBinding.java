/*
 * Looks up each of six views in an inflated row of OrderEvaluationDoorRVAdapter and stores them in
 * the matching public fields of its ViewHolder, then sets them all back to null on unbind. The
 * constructor must run before unbind, and unbind can run only once per instance.
 */
package com.galnovex.tmyc.order.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import com.evlerel.common.widget.MyRatingBar;
import com.evlerel.common.widget.NoScrollGridView;

public class OrderEvaluationDoorRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it; null means the bindings are already gone.
   */
  public OrderEvaluationDoorRVAdapter.ViewHolder target;

  @UiThread
  public OrderEvaluationDoorRVAdapter$ViewHolder_ViewBinding(OrderEvaluationDoorRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if source lacks the id or the view
    // is not of the given class, so the row layout must contain all six views.
    target.im_goods = Utils.findRequiredViewAsType(source, R.id.im_goods, "field 'im_goods'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.et_pro_eva = Utils.findRequiredViewAsType(source, R.id.et_pro_eva, "field 'et_pro_eva'", EditText.class);
    target.taking_photos = Utils.findRequiredViewAsType(source, R.id.taking_photos, "field 'taking_photos'", NoScrollGridView.class);
    target.rb_product_door = Utils.findRequiredViewAsType(source, R.id.rb_product_door, "field 'rb_product_door'", MyRatingBar.class);
    target.tv_product_bar = Utils.findRequiredViewAsType(source, R.id.tv_product_bar, "field 'tv_product_bar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is set to null before the views are cleared,
    // so a second unbind hits the null check and throws instead of running again.
    OrderEvaluationDoorRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_goods = null;
    target.tv_product_name = null;
    target.et_pro_eva = null;
    target.taking_photos = null;
    target.rb_product_door = null;
    target.tv_product_bar = null;
  }
}
