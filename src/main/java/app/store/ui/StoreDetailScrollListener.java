/*
 * Ties the store detail screen's top bar to the list's scroll position. The bar and its background
 * fade in over the first scrollRange pixels of scroll. The public live label can show only while
 * the bar is still below full opacity.
 */
package app.store.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.store.view.activity.StoreDetailActivity;

public class StoreDetailScrollListener extends RecyclerView.OnScrollListener {

    public final StoreDetailActivity activity;
    public final int scrollRange;

    public StoreDetailScrollListener(StoreDetailActivity activity, int scrollRange) {
        this.activity = activity;
        this.scrollRange = scrollRange;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Holding the offset as a float keeps the division below fractional; an offset of 150 over
        // a range of 300 gives 0.5, not 0.
        float scrollY = recyclerView.computeVerticalScrollOffset();
        // Fade the top bar in as the list scrolls, capped at fully opaque
        StoreDetailActivity.setScrollOffset(this.activity, scrollY / scrollRange);
        this.activity.ivTopBarUpglideBackground.setAlpha(StoreDetailActivity.getScrollOffset(this.activity) > 1
            ? 1F : StoreDetailActivity.getScrollOffset(this.activity));
        this.activity.layoutUpglideTopBar.setAlpha(StoreDetailActivity.getScrollOffset(this.activity) > 1
            ? 1F : StoreDetailActivity.getScrollOffset(this.activity));
        // Below full opacity, the live label follows hasPublicLive. Once the bar is fully shown,
        // for example at offset 450 over range 300, the label is hidden.
        if (StoreDetailActivity.getScrollOffset(this.activity) < 1F) {
            this.activity.tvPublicLive.setVisibility(StoreDetailActivity.hasPublicLive(this.activity)
                ? View.VISIBLE : View.GONE);
        } else {
            this.activity.tvPublicLive.setVisibility(View.GONE);
        }
    }
}
