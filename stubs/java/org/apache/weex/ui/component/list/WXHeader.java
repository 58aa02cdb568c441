package org.apache.weex.ui.component.list;

import android.view.View;

import org.apache.weex.ui.component.WXComponent;

/**
 * Stand-in for Weex's list header: a component that spans the whole width of a list.
 */
public class WXHeader extends WXComponent<View> {

    public WXHeader(View hostView) {
        super(hostView);
    }
}
