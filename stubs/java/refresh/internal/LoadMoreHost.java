package refresh.internal;

/**
 * Stand-in for the SmartRefreshLayout v1 inner class that closes the footer after a load; LoadFinishAnimatorListener
 * reads the finishing request (layout, noMoreData) through it.
 */
public class LoadMoreHost {

    public final LoadFinishRunnable footer;

    public LoadMoreHost(LoadFinishRunnable footer) {
        this.footer = footer;
    }
}
