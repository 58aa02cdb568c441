/*
 * Assigns the six view fields of UpkeepQingDanItemHolder from its inflated row and sets them back
 * to null on unbind. No click listeners are attached, so unbinding only clears fields.
 */
package com.galnovex.tmyc.upkeep.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class UpkeepQingDanItemHolder_ViewBinding implements Unbinder {
    public UpkeepQingDanItemHolder target;

    @UiThread
    public UpkeepQingDanItemHolder_ViewBinding(UpkeepQingDanItemHolder target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or holds a view of another type. A layout
        // change therefore fails here at bind time rather than later in refreshUI.
        target.ivItemImg = Utils.findRequiredViewAsType(source, R.id.iv_item_img, "field 'ivItemImg'", ImageView.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
        target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
        target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
        target.tvBottomLine = Utils.findRequiredViewAsType(source, R.id.tv_bottom_line, "field 'tvBottomLine'", TextView.class);
        target.tvInstallName = Utils.findRequiredViewAsType(source, R.id.tv_install_name, "field 'tvInstallName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpkeepQingDanItemHolder target = this.target;
        // The binding can be unbound only once: a second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivItemImg = null;
        target.tvItemName = null;
        target.tvItemPrice = null;
        target.tvItemNum = null;
        target.tvBottomLine = null;
        target.tvInstallName = null;
    }
}
