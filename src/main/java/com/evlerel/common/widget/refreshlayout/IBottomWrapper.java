/*
 * A contract for a component that supplies a bottom view and can reveal it on demand.
 */
package com.evlerel.common.widget.refreshlayout;

import android.view.View;

public interface IBottomWrapper {

    /**
     * 获取bottom view
     */
    View getBottomView();

    void showBottom();
}
