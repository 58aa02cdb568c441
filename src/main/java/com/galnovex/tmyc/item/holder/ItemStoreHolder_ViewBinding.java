/*
 * Follows ButterKnife's generated binding pattern. The constructor looks up each of the holder's
 * five views in the inflated layout and assigns it to the matching field, failing if any required
 * view is missing. unbind nulls those fields along with its own reference to the holder.
 */
package com.galnovex.tmyc.item.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class ItemStoreHolder_ViewBinding implements Unbinder {

    private ItemStoreHolder target;


    @UiThread
    public ItemStoreHolder_ViewBinding(ItemStoreHolder target, View source) {
        this.target = target;

        target.storeBar = Utils.findRequiredView(source, R.id.store_bar, "field 'storeBar'");
        target.includeStoreInfo = Utils.findRequiredView(source, R.id.include_store_info, "field 'includeStoreInfo'");
        target.flEmptyBody = Utils.findRequiredView(source, R.id.fl_empty_body, "field 'flEmptyBody'");
        target.tvAllStore = Utils.findRequiredViewAsType(source, R.id.tv_all_store, "field 'tvAllStore'", TextView.class);
        // The view with id iv_sotre_icon is cast to ImageView and stored in the field
        // ivSotreArrow.
        target.ivSotreArrow = Utils.findRequiredViewAsType(source, R.id.iv_sotre_icon, "field 'ivSotreArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemStoreHolder target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.storeBar = null;
        target.includeStoreInfo = null;
        target.flEmptyBody = null;
        target.tvAllStore = null;
        target.ivSotreArrow = null;
    }
}
