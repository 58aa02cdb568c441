/*
 * Looks up the five views by id and assigns them to ChooseCityActivity's public fields, then nulls
 * them again on unbind. The one-argument constructor binds against the window's decor view, so the
 * content view must already be set. findRequiredViewAsType throws when a view is missing or of
 * another type, naming the field in the message. unbind works once; a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.galnovex.tmyc.location.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import com.evlerel.common.widget.ClearEditText;
import com.evlerel.common.widget.QuickLocationBar;

public class ChooseCityActivity_ViewBinding implements Unbinder {
    public ChooseCityActivity target;

    @UiThread
    public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
        this.target = target;

        target.etFilter = Utils.findRequiredViewAsType(source, R.id.et_filter, "field 'etFilter'", ClearEditText.class);
        target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
        target.rvQuick = Utils.findRequiredViewAsType(source, R.id.rv_quick, "field 'rvQuick'", RecyclerView.class);
        target.mQuicLocationBar = Utils.findRequiredViewAsType(source, R.id.mQuicLocationBar, "field 'mQuicLocationBar'", QuickLocationBar.class);
        target.overlay = Utils.findRequiredViewAsType(source, R.id.overlay, "field 'overlay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields is what makes a repeated unbind fail rather
        // than run again.
        this.target = null;

        target.etFilter = null;
        target.rvCity = null;
        target.rvQuick = null;
        target.mQuicLocationBar = null;
        target.overlay = null;
    }
}
