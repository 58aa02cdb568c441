/*
 * Binds the detail activity's views. The constructor finds each required view by id, casts it into
 * the activity's fields, and attaches click listeners to the buy and call views. It keeps those
 * two views so unbind can detach their listeners. unbind clears the fields and listeners and may
 * run only once; a second call throws. The one-argument constructor searches the activity window's
 * decor view.
 */
package com.galnovex.tmyc.mealcard.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import mealcard2.MealCardDetailBindingClickListener;
import mealcard2.MealCardDetailClickHandler;

public class MealCardDetailActivity_ViewBinding implements Unbinder {
  public MealCardDetailActivity target;

  public View viewBuy;

  public View viewCall;

  @UiThread
  public MealCardDetailActivity_ViewBinding(MealCardDetailActivity target) {
    // Uses the decor view as the search root, so every id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MealCardDetailActivity_ViewBinding(final MealCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has another type, and the
    // quoted text names the field in the error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_03e6, "field 'tabLayout'", TabLayout.class);
    target.rvMealDetail = Utils.findRequiredViewAsType(source, R.id.rv_meal_detail, "field 'rvMealDetail'", RecyclerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar_005c, "field 'appBar'", AppBarLayout.class);
    target.ivCardBg = Utils.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'ivCardBg'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name_045a, "field 'tvCardName'", TextView.class);
    target.tvCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_card_desc, "field 'tvCardDesc'", TextView.class);
    target.tvCardOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_origin_price, "field 'tvCardOriginPrice'", TextView.class);
    target.tvCardCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_cur_price, "field 'tvCardCurPrice'", TextView.class);
    target.tvCardSoldQuantity = Utils.findRequiredViewAsType(source, R.id.tv_card_sold_quantity, "field 'tvCardSoldQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_car, "method 'onClick'");
    // The view is kept in viewBuy so unbind can remove its listener later.
    viewBuy = view;
    // Both listeners receive this binding and the target; the buy view and the call view use
    // different listener classes.
    view.setOnClickListener(new MealCardDetailBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.view_055c, "method 'onClick'");
    viewCall = view;
    view.setOnClickListener(new MealCardDetailClickHandler(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MealCardDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.tabLayout = null;
    target.rvMealDetail = null;
    target.appBar = null;
    target.ivCardBg = null;
    target.tvCardName = null;
    target.tvCardDesc = null;
    target.tvCardOriginPrice = null;
    target.tvCardCurPrice = null;
    target.tvCardSoldQuantity = null;

    // Removing the listeners drops the views' references to listener objects that hold this
    // binding and the activity.
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
  }
}
