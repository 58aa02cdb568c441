package org.apache.weex.ui.component;

import android.view.View;

/**
 * Stand-in for Weex's component (Apache Weex is served by no registry): a node of a Weex page,
 * shown by its host view. No Weex page is rendered here (see WXSDKEngine), so a component holds its
 * view and whether it is prepared for display in a list.
 */
public abstract class WXComponent<T extends View> {
    private final T hostView;
    private boolean prepared;

    protected WXComponent(T hostView) {
        this.hostView = hostView;
    }

    public T getHostView() {
        return hostView;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void prepare() {
        prepared = true;
    }

    /**
     * Takes over the data of another component; without a page there is no data to take, so the
     * component only has to be prepared again.
     */
    public void rebind(WXComponent item) {
        prepared = false;
    }

    public void setSelected(boolean selected) {
        hostView.setSelected(selected);
    }
}
