/*
 * Drives the home screen's top bar on every RecyclerView scroll. It fades two top-bar views in
 * proportion to the vertical scroll offset and shifts a background image to give a parallax
 * effect. The fade ratio and a running scroll distance are kept on the fragment through
 * HomeFragment's static setters and getters. The distance is reset when the first item becomes
 * fully visible again.
 */
package listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.home.view.fragment.HomeFragment;

public class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final int threshold;
    public final HomeFragment fragment;
    public final int maxOffset;
    public final LinearLayoutManager layoutManager;

    public HomeScrollListener(HomeFragment fragment,int threshold, int maxOffset,LinearLayoutManager layoutManager) {
        this.threshold = threshold;
        this.fragment = fragment;
        this.maxOffset = maxOffset;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        float scrollOffset = recyclerView.computeVerticalScrollOffset();
        // The offset is a float, so dividing by the int threshold keeps fractions: with a
        // threshold of 200, an offset of 50 gives 0.25 and 400 gives 2, which the checks below cap
        // at an alpha of 1.
        HomeFragment.setScrollOffset(fragment,scrollOffset / threshold);
        // 滚动透明度处理
        if (HomeFragment.getScrollOffset(fragment) > 1) {
            fragment.ivTopBarUpglideBackground.setAlpha(1f);
        }else {
            fragment.ivTopBarUpglideBackground.setAlpha(HomeFragment.getScrollOffset(fragment));
        }
        if (HomeFragment.getScrollOffset(fragment) > 1) {
            fragment.layoutUpglideTopBar.setAlpha(1f);
        }else {
            fragment.layoutUpglideTopBar.setAlpha(HomeFragment.getScrollOffset(fragment));
        }
        // 提示条视差效果处理
        HomeFragment.setScrollRange(fragment,HomeFragment.getScrollRange(fragment) + dy);
        // The range is a running sum of dy, so scrolling up lowers it; the image scrolls by at
        // most maxOffset, so with a maxOffset of 120 a range of 300 still scrolls it by 120.
        fragment.ivTopBarBackground.setScrollY(Math.min(HomeFragment.getScrollRange(fragment), maxOffset));
        // 置顶时，重置到最初位置
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            // Once item 0 is fully visible the sum is cleared and the image returns to scroll 0,
            // so the next scroll down starts the parallax from its origin.
            HomeFragment.setScrollRange(fragment,0);
            fragment.ivTopBarBackground.setScrollY(HomeFragment.getScrollRange(fragment));
        }
    }
}
