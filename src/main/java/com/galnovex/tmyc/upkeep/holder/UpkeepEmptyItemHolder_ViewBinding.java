/*
 * Fills the holder's three view fields from an inflated row and clears them on unbind. Each lookup
 * fails at construction if the layout lacks the id or the view is not a TextView.
 */
package com.galnovex.tmyc.upkeep.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class UpkeepEmptyItemHolder_ViewBinding implements Unbinder {
    public UpkeepEmptyItemHolder target;

    @UiThread
    public UpkeepEmptyItemHolder_ViewBinding(UpkeepEmptyItemHolder target, View source) {
        this.target = target;

        target.tvEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_empty_info, "field 'tvEmptyInfo'", TextView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tv_top_line, "field 'tvTopLine'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpkeepEmptyItemHolder target = this.target;
        // A second unbind throws, because the first one sets target to null before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmptyInfo = null;
        target.tvCommit = null;
        target.tvTopLine = null;
    }
}
