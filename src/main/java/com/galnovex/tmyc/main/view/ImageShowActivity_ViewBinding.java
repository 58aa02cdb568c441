/*
 * Looks up the pager and title views of ImageShowActivity by id and fails with
 * IllegalStateException if either is missing; unbind clears both fields once and throws if it is
 * called again.
 */
package com.galnovex.tmyc.main.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import com.evlerel.common.widget.ImageShowViewPager;

public class ImageShowActivity_ViewBinding implements Unbinder {
    public ImageShowActivity target;

    @UiThread
    public ImageShowActivity_ViewBinding(ImageShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageShowActivity_ViewBinding(ImageShowActivity target, View source) {
        this.target = target;

        // The view is cast to ImageShowViewPager, so a layout with a different view type under
        // this id fails here rather than later.
        target.mIsPager = Utils.findRequiredViewAsType(source, R.id.mIsPager, "field 'mIsPager'", ImageShowViewPager.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIsPager = null;
        target.tv_title = null;


    }
}
