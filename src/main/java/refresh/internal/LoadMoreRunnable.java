/*
 * Fires load more on a SmartRefreshLayout. It calls the dedicated load-more listener and then the
 * multi-purpose listener, each only if it is set.
 */
package refresh.internal;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LoadMoreRunnable implements Runnable {

    public final SmartRefreshLayout layout;

    public LoadMoreRunnable(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        if (layout.mLoadMoreListener != null) {
            layout.mLoadMoreListener.onLoadMore(layout);
        } else if (layout.mOnMultiPurposeListener == null) {
            layout.finishLoadMore(2000);
        }
        if (layout.mOnMultiPurposeListener != null) {
            layout.mOnMultiPurposeListener.onLoadMore(layout);
        }
    }

}
