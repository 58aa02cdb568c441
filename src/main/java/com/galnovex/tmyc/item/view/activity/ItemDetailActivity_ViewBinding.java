/*
 * Binds ItemDetailActivity's views by id into its public fields and attaches click listeners to
 * four views. It keeps those four views so that unbind can detach their listeners. Each Utils
 * lookup throws if its id is missing from source, so construction fails fast on a layout mismatch.
 * unbind reverses every assignment and may run only once.
 */
package com.galnovex.tmyc.item.view.activity;

import Ye.AttrButtonClickListener;
import Ye.BuyButtonClickListener;
import Ye.CouponBodyClickListener;
import Ye.CouponButtonClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import com.zhpan.bannerview.BannerViewPager;

public class ItemDetailActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the bindings as released.
     */
    public ItemDetailActivity target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    public View couponBodyView;
    public View attrButtonView;
    public View buyButtonView;
    public View couponButtonView;

    @UiThread
    public ItemDetailActivity_ViewBinding(ItemDetailActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ItemDetailActivity_ViewBinding(final ItemDetailActivity target, View source) {
        this.target = target;

        View view;
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerViewPager.class);
        target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
        target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price_04cf, "field 'tvItemPrice'", TextView.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.goods_name_view, "field 'tvItemName'", TextView.class);
        target.tvTyreTips = Utils.findRequiredViewAsType(source, R.id.tv_tyre_tips, "field 'tvTyreTips'", TextView.class);
        target.rlCouponDiv = Utils.findRequiredViewAsType(source, R.id.rl_coupon_div, "field 'rlCouponDiv'", RelativeLayout.class);
        // ll_coupon_body is both a bound field and a click source, so one lookup serves both and
        // the view is cast to LinearLayout afterwards.
        view = Utils.findRequiredView(source, R.id.ll_coupon_body, "field 'llCouponBody' and method 'onClick'");
        target.llCouponBody = Utils.castView(view, R.id.ll_coupon_body, "field 'llCouponBody'", LinearLayout.class);
        couponBodyView = view;
        view.setOnClickListener(new CouponBodyClickListener(this, target));
        target.rlGiftDiv = Utils.findRequiredViewAsType(source, R.id.rl_gift_div, "field 'rlGiftDiv'", RelativeLayout.class);
        target.llGiftBody = Utils.findRequiredViewAsType(source, R.id.ll_gift_body, "field 'llGiftBody'", LinearLayout.class);
        target.lineCommon = Utils.findRequiredView(source, R.id.line_common, "field 'lineCommon'");
        target.flCommitBody = Utils.findRequiredView(source, R.id.fl_commit_body, "field 'flCommitBody'");
        target.tvRealLogo = Utils.findRequiredViewAsType(source, R.id.tv_real_logo, "field 'tvRealLogo'", TextView.class);
        target.tvTyreSafeLogo = Utils.findRequiredViewAsType(source, R.id.tv_tyre_safe_logo, "field 'tvTyreSafeLogo'", TextView.class);
        target.ivOriginalLogo = Utils.findRequiredViewAsType(source, R.id.iv_original_logo, "field 'ivOriginalLogo'", ImageView.class);
        // The remaining three views are click sources only; each listener is built with this
        // binding and the target.
        view = Utils.findRequiredView(source, R.id.view_0374, "method 'onClick'");
        attrButtonView = view;
        view.setOnClickListener(new AttrButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_save_car, "method 'onClick'");
        buyButtonView = view;
        view.setOnClickListener(new BuyButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.view_0488, "method 'onClick'");
        couponButtonView = view;
        view.setOnClickListener(new CouponButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemDetailActivity target = this.target;
        // A second call throws IllegalStateException, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bannerView = null;
        target.tvIndicator = null;
        target.tvItemPrice = null;
        target.tvItemName = null;
        target.tvTyreTips = null;
        target.rlCouponDiv = null;
        target.llCouponBody = null;
        target.rlGiftDiv = null;
        target.llGiftBody = null;
        target.lineCommon = null;
        target.flCommitBody = null;
        target.tvRealLogo = null;
        target.tvTyreSafeLogo = null;
        target.ivOriginalLogo = null;

        // Listeners are detached from the stored views before the references are dropped.
        couponBodyView.setOnClickListener(null);
        couponBodyView = null;
        attrButtonView.setOnClickListener(null);
        attrButtonView = null;
        buyButtonView.setOnClickListener(null);
        buyButtonView = null;
        couponButtonView.setOnClickListener(null);
        couponButtonView = null;
    }
}
