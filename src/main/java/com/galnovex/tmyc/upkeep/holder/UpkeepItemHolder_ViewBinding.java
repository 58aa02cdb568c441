/*
 * Connects an UpkeepItemHolder to its inflated row. The constructor looks up every required view
 * into the holder's fields and attaches listeners from the listener package to the delete, add-oil
 * and replacement views. It keeps each of those clickable views in a field of its own. unbind
 * reverses this: it sets the holder's fields to null and removes those three listeners. The
 * replacement view has no holder field and is reached only through its listener.
 */
package com.galnovex.tmyc.upkeep.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import com.evlerel.common.widget.NumberEditTextView;

import listener.AddOilClickListener;
import listener.DeleteClickListener;
import listener.ReplaceClickListener;

public class UpkeepItemHolder_ViewBinding implements Unbinder {
    public UpkeepItemHolder target;

    /**
     * These three fields keep the delete, add-oil and replacement views so unbind can remove their
     * listeners after the holder's own fields are set to null.
     */
    public View view2131297483;
    public View view2131297321;
    public View view2131297379;

    @UiThread
    public UpkeepItemHolder_ViewBinding(final UpkeepItemHolder target, View source) {
        this.target = target;

        target.ivItemImg = Utils.findRequiredViewAsType(source, R.id.iv_item_img, "field 'ivItemImg'", ImageView.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
        target.llSalesInfo = Utils.findRequiredViewAsType(source, R.id.ll_sales_info, "field 'llSalesInfo'", LinearLayout.class);
        target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
        target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
        target.llNormalDiv = Utils.findRequiredViewAsType(source, R.id.ll_normal_div, "field 'llNormalDiv'", LinearLayout.class);
        target.llEditDiv = Utils.findRequiredViewAsType(source, R.id.ll_edit_div, "field 'llEditDiv'", LinearLayout.class);
        target.netvNum = Utils.findRequiredViewAsType(source, R.id.netv_num, "field 'netvNum'", NumberEditTextView.class);

        View view;
        // Finding and casting are done in separate steps so the raw view can receive the listener.
        // The message names both the field and the method, so a missing view is reported for both.
        target.tvItemDele = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_item_dele, "field 'tvItemDele' and method 'onClick'"), R.id.tv_item_dele, "field 'tvItemDele'", TextView.class);
        view2131297483 = view;
        view.setOnClickListener(new DeleteClickListener(this, target));

        target.llAddDiv = Utils.findRequiredViewAsType(source, R.id.ll_add_div, "field 'llAddDiv'", LinearLayout.class);

        target.tvAddOil = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_add_oil, "field 'tvAddOil' and method 'onClick'"), R.id.tv_add_oil, "field 'tvAddOil'", TextView.class);
        view2131297321 = view;
        view.setOnClickListener(new AddOilClickListener(this, target));

        target.tvInstallName = Utils.findRequiredViewAsType(source, R.id.tv_install_name, "field 'tvInstallName'", TextView.class);

        target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tv_top_line, "field 'tvTopLine'", TextView.class);

        // Only a listener is attached here; no field of the holder receives this view.
        view = Utils.findRequiredView(source, R.id.tv_changyong_change, "method 'onClick'");
        view2131297379 = view;
        view.setOnClickListener(new ReplaceClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        UpkeepItemHolder target = this.target;
        // A repeated unbind throws because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemImg = null;
        target.tvItemName = null;
        target.llSalesInfo = null;
        target.tvItemPrice = null;
        target.tvItemNum = null;
        target.llNormalDiv = null;
        target.llEditDiv = null;
        target.netvNum = null;
        target.tvItemDele = null;

        target.llAddDiv = null;

        target.tvAddOil = null;

        target.tvInstallName = null;

        target.tvTopLine = null;

        // Each listener is removed and each stored view reference dropped, so the binding keeps no
        // views after unbinding.
        view2131297483.setOnClickListener(null);
        view2131297483 = null;
        view2131297321.setOnClickListener(null);
        view2131297321 = null;
        view2131297379.setOnClickListener(null);
        view2131297379 = null;
    }
}
