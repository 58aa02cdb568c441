/*
 * Binds the views of the order detail layout to fields of an OrderDetailActivity through Butter
 * Knife, and clears them again later. A constructor looks up each view by resource id under a root
 * view. It casts the view to the field's type and stores it on the activity. Later, unbind sets
 * the same fields to null and drops the activity. The two calls must pair. Binding must happen
 * once the layout is in place. Unbind may run only once per binding, because a second call finds
 * no target and throws.
 */
package com.galnovex.tmyc.order.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It stays set until unbind, which treats null here as
     * the sign that the bindings are already cleared.
     */
    public OrderDetailActivity target;

    /**
     * Binds against the window's decor view, so every id must be reachable from the activity's
     * content. If this is called before the layout is set, the first required lookup finds nothing
     * and throws.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets a caller choose a different root view. Lookups search only within source and its
     * descendants.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        // The target is stored before any lookup. If a lookup throws partway through, the binding
        // already holds the activity, and the fields assigned before the failing line keep their
        // views.
        this.target = target;

        // Each required lookup throws IllegalStateException when the id is absent under source or
        // the view is not of the given class. The exception message names the quoted field. The
        // description string is used only for that message.
        target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", ImageView.class);
        target.menuHead = Utils.findRequiredViewAsType(source, R.id.menu_head, "field 'menuHead'", TextView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", TextView.class);
        target.menuRightImg = Utils.findRequiredViewAsType(source, R.id.menu_right_img, "field 'menuRightImg'", ImageView.class);
        target.rlytHead = Utils.findRequiredViewAsType(source, R.id.rlyt_head, "field 'rlytHead'", RelativeLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.rvItemAndServer = Utils.findRequiredViewAsType(source, R.id.rv_item_and_server, "field 'rvItemAndServer'", RecyclerView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.clTotalPrice = Utils.findRequiredViewAsType(source, R.id.cl_total_price, "field 'clTotalPrice'", ConstraintLayout.class);
        target.tvServerPrice = Utils.findRequiredViewAsType(source, R.id.tv_serverPrice, "field 'tvServerPrice'", TextView.class);
        target.clServerPrice = Utils.findRequiredViewAsType(source, R.id.cl_serverPrice, "field 'clServerPrice'", ConstraintLayout.class);
        target.tvTranFee = Utils.findRequiredViewAsType(source, R.id.tv_trans_fee, "field 'tvTranFee'", TextView.class);
        target.clFreight = Utils.findRequiredViewAsType(source, R.id.cl_freight, "field 'clFreight'", ConstraintLayout.class);
        target.tvExtraDiscount = Utils.findRequiredViewAsType(source, R.id.tv_extra_discount, "field 'tvExtraDiscount'", TextView.class);
        target.clExtraDiscount = Utils.findRequiredViewAsType(source, R.id.cl_extra_discount, "field 'clExtraDiscount'", ConstraintLayout.class);
        target.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderTotalPrice, "field 'tvOrderTotalPrice'", TextView.class);
        target.clOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.cl_orderTotalPrice, "field 'clOrderTotalPrice'", ConstraintLayout.class);
        target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_realPrice, "field 'tvRealPrice'", TextView.class);
        target.clRealPrice = Utils.findRequiredViewAsType(source, R.id.cl_realPrice, "field 'clRealPrice'", ConstraintLayout.class);
        // The field name and the id differ here (tvOrderNo against tv_orderId), as they do for
        // tvTranFee and clFreight. Renaming either the layout id or the activity field needs the
        // matching change in this line.
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderNo'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        target.clOrderNo = Utils.findRequiredViewAsType(source, R.id.cl_orderId, "field 'clOrderNo'", ConstraintLayout.class);
        target.clOrderTime = Utils.findRequiredViewAsType(source, R.id.cl_orderTime, "field 'clOrderTime'", ConstraintLayout.class);
        target.clPayTime = Utils.findRequiredViewAsType(source, R.id.cl_payTime, "field 'clPayTime'", ConstraintLayout.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
        target.clSelectCoupon = Utils.findRequiredViewAsType(source, R.id.cl_selectCoupon, "field 'clSelectCoupon'", ConstraintLayout.class);
        target.llSelectCoupon = Utils.findRequiredViewAsType(source, R.id.ll_selectCoupon, "field 'llSelectCoupon'", LinearLayout.class);
        target.tvTck = Utils.findRequiredViewAsType(source, R.id.tv_tck, "field 'tvTck'", TextView.class);
        target.ivTck = Utils.findRequiredViewAsType(source, R.id.iv_tck, "field 'ivTck'", ImageView.class);
        target.clSelectTck = Utils.findRequiredViewAsType(source, R.id.cl_selectTck, "field 'clSelectTck'", ConstraintLayout.class);
        target.llSelectTck = Utils.findRequiredViewAsType(source, R.id.ll_selectTck, "field 'llSelectTck'", LinearLayout.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.clVip = Utils.findRequiredViewAsType(source, R.id.cl_vip, "field 'clVip'", ConstraintLayout.class);
        target.llUseDiscount = Utils.findRequiredViewAsType(source, R.id.ll_useDiscount, "field 'llUseDiscount'", LinearLayout.class);
        // menuClose is typed as a TextView, unlike menuBack, so the element with this id must be a
        // TextView or one of its subclasses.
        target.menuClose = Utils.findRequiredViewAsType(source, R.id.menu_close, "field 'menuClose'", TextView.class);
        target.tvMemberCardDiscount = Utils.findRequiredViewAsType(source, R.id.tv_member_card_discount, "field 'tvMemberCardDiscount'", TextView.class);
        target.clMemberCardDiscount = Utils.findRequiredViewAsType(source, R.id.cl_member_card_discount, "field 'clMemberCardDiscount'", ConstraintLayout.class);
        // Bound with the untyped lookup, so any View class in the layout fits and no cast is
        // checked.
        target.viewLineCoupon = Utils.findRequiredView(source, R.id.view_line_coupon, "field 'viewLineCoupon'");
        target.tvStoreCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_storeCouponPrice, "field 'tvStoreCouponPrice'", TextView.class);
        target.clStoreCouponPrice = Utils.findRequiredViewAsType(source, R.id.cl_storeCouponPrice, "field 'clStoreCouponPrice'", ConstraintLayout.class);
    }

    /**
     * Per CallSuper, a subclass that overrides this must call this implementation, or the
     * activity's fields stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second call finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call throws even though the fields
        // themselves have already been set to null.
        this.target = null;

        // Releasing each view reference lets the view tree be collected while the activity object
        // still exists. After this, any code that reads these fields gets null. This list must
        // match the bindings above one for one, or a field keeps its view.
        target.menuBack = null;
        target.menuHead = null;
        target.editSearch = null;
        target.menuRight = null;
        target.menuRightImg = null;
        target.rlytHead = null;
        target.flContainer = null;
        target.rvItemAndServer = null;
        target.tvTotalPrice = null;
        target.clTotalPrice = null;
        target.tvServerPrice = null;
        target.clServerPrice = null;
        target.tvTranFee = null;
        target.clFreight = null;
        target.tvExtraDiscount = null;
        target.clExtraDiscount = null;
        target.tvOrderTotalPrice = null;
        target.clOrderTotalPrice = null;
        target.tvRealPrice = null;
        target.clRealPrice = null;
        target.tvOrderNo = null;
        target.tvOrderTime = null;
        target.tvPayTime = null;
        target.llButton = null;
        target.clOrderNo = null;
        target.clOrderTime = null;
        target.clPayTime = null;
        target.tvCoupon = null;
        target.ivCoupon = null;
        target.clSelectCoupon = null;
        target.llSelectCoupon = null;
        target.tvTck = null;
        target.ivTck = null;
        target.clSelectTck = null;
        target.llSelectTck = null;
        target.tvVip = null;
        target.clVip = null;
        target.llUseDiscount = null;
        target.menuClose = null;
        target.tvMemberCardDiscount = null;
        target.clMemberCardDiscount = null;
        target.viewLineCoupon = null;
        target.tvStoreCouponPrice = null;
        target.clStoreCouponPrice = null;
    }
}
