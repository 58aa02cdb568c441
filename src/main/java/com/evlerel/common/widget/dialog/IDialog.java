package com.evlerel.common.widget.dialog;

import android.content.Context;
import android.view.View;

/**
 * What the listeners of a {@link SimpleDialog} may do with it.
 */
public interface IDialog {

    void dismiss();

    Context getContext();

    interface OnClickListener {
        void onClick(IDialog dialog);
    }

    /**
     * Called once the dialog's layout is inflated, with the layout's root view and resource id.
     */
    interface OnBuildListener {
        void onBuildChildView(IDialog dialog, View view, int layoutRes);
    }

    interface OnDismissListener {
        void onDismiss(IDialog dialog);
    }
}
