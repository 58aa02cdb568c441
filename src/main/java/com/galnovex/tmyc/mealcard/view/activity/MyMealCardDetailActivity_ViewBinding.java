/*
 * Binds the meal card detail activity's views to its fields from a root view, attaches click
 * listeners to the store-info and return-goods text views, and undoes all of this in unbind. The
 * one-argument constructor uses the activity window's decor view as the root and delegates to the
 * two-argument one. Every lookup is a required one, so a missing or wrongly typed view fails
 * during construction rather than later. unbind may run only once, because it nulls target and a
 * second call then throws.
 */
package com.galnovex.tmyc.mealcard.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import mealcard2.MyMealCardDetailBindingClickListener;
import mealcard2.MyMealCardDetailClickHandler;

public class MyMealCardDetailActivity_ViewBinding implements Unbinder {
  public MyMealCardDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener that the constructor attached to this view.
   */
  public View storeInfoView;

  public View returnGoodsView;

  @UiThread
  public MyMealCardDetailActivity_ViewBinding(MyMealCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMealCardDetailActivity_ViewBinding(final MyMealCardDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so that view is looked up only
    // once.
    View view;
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name_045a, "field 'tvCardName'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
    // The description string names both the field and the onClick method, so a failed lookup
    // reports which binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_store_info, "field 'tvStoreInfo' and method 'onClick'");
    target.tvStoreInfo = Utils.castView(view, R.id.tv_store_info, "field 'tvStoreInfo'", TextView.class);
    storeInfoView = view;
    // The listener receives this binding and the target, which ties the view's click to the
    // activity's onClick.
    view.setOnClickListener(new MyMealCardDetailBindingClickListener(this, target));
    target.tvCarNoInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_no_info, "field 'tvCarNoInfo'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.car_no_text, "field 'tvCarNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_goods, "field 'tvReturnGoods' and method 'onClick'");
    target.tvReturnGoods = Utils.castView(view, R.id.tv_return_goods, "field 'tvReturnGoods'", TextView.class);
    returnGoodsView = view;
    view.setOnClickListener(new MyMealCardDetailClickHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMealCardDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductList = null;
    target.tvCardName = null;
    target.tvAction = null;
    target.tvDeadline = null;
    target.tvCardPrice = null;
    target.tvStoreInfo = null;
    target.tvCarNoInfo = null;
    target.tvCarNo = null;
    target.tvReturnGoods = null;

    // Clearing the listeners drops the views' references to this binding and to the activity, so
    // they cannot outlive it.
    storeInfoView.setOnClickListener(null);
    storeInfoView = null;
    returnGoodsView.setOnClickListener(null);
    returnGoodsView = null;
  }
}
