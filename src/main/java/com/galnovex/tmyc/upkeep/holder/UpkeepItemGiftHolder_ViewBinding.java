/*
 * Assigns the gift holder's name view from the inflated layout, failing if the id is missing or is
 * not a TextView, and sets the field back to null on unbind.
 */
package com.galnovex.tmyc.upkeep.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class UpkeepItemGiftHolder_ViewBinding implements Unbinder {
    public UpkeepItemGiftHolder target;

    @UiThread
    public UpkeepItemGiftHolder_ViewBinding(UpkeepItemGiftHolder target, View source) {
        this.target = target;

        target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpkeepItemGiftHolder target = this.target;
        // Unbinding twice throws IllegalStateException, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_gift_name = null;
    }
}
