/*
 * Turns RecyclerView scroll callbacks into calls on a weakly held ScrollListener. Every scroll
 * reports its delta and the visible item range, and a change to the idle state reports an
 * estimated distance to the bottom. The range comes from linear, grid or staggered-grid layout
 * managers. lastVisibleItem, stored while scrolling, is what the idle estimate later reads, so the
 * estimate depends on the most recent onScrolled.
 */
package app.recycler;

import com.blankj.utilcode.util.LogUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.ref.WeakReference;

public class ScrollTrackingListener extends RecyclerView.OnScrollListener {

   public enum LayoutType {
      LINEAR,
      GRID,
      STAGGERED_GRID
   }

   public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
   public int firstVisibleItem, lastVisibleItem;
   public int[] lastVisiblePositions, firstVisiblePositions;

   public LayoutType layoutType;

   /**
    * Because the reference is weak, callbacks stop silently once the listener has been collected.
    */
   public WeakReference<ScrollListener> listenerRef;

   public ScrollTrackingListener(ScrollListener listener) {
      listenerRef = new WeakReference<ScrollListener>(listener);
   }


   /**
    * Callers pass arrays sized to the staggered span count.
    */
   private int maxValue(int arr[]) {
      int value = arr[0];
      for (int each : arr) {
         if (each > value) {
            value = each;
         }
      }
      return value;
   }

   private int minValue(int arr[]) {
      int value = arr[0];
      for (int each : arr) {
         if (each < value) {
            value = each;
         }
      }
      return value;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      scrollState = newState;

      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      int childCount = layoutManager.getChildCount();
      int itemCount = layoutManager.getItemCount();

      // Returning here avoids dividing by a zero child count below.
      if (childCount == 0) {
         return;
      }


      // The remaining item count is multiplied by the average child height (parent height / child
      // count). For example, 100 items, last visible 19, height 1000 and 10 children give
      // (100-19-1)*1000/10 = 8000.
      int bottomOffset = (itemCount - lastVisibleItem - 1)*recyclerView.getHeight() / childCount;

      if (childCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
         if(listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onScrollOffsetEstimated(bottomOffset);
         }
      }
   }

   @Override
   public void onScrolled(RecyclerView rv, int dx, int dy) {
      super.onScrolled(rv, dx, dy);

      RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
      if(listenerRef == null) {
         return;
      }

      final ScrollListener sl = listenerRef.get();
      if(sl == null) {
         return;
      }

      sl.onScrolled(dx, dy);
      // GridLayoutManager extends LinearLayoutManager, so it is excluded here and tagged GRID in
      // the next branch.
      if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {
         layoutType = LayoutType.LINEAR;

         LinearLayoutManager linearLayoutMgr = (LinearLayoutManager) layoutManager;
         lastVisibleItem = linearLayoutMgr.findLastVisibleItemPosition();
         sl.onVisibleRangeChanged(linearLayoutMgr.findFirstVisibleItemPosition(),
                                  lastVisibleItem,
                                  dx, dy);
      } else if (layoutManager instanceof GridLayoutManager) {
         layoutType = LayoutType.GRID;
         GridLayoutManager gridLayoutMgr = (GridLayoutManager) layoutManager;
         lastVisibleItem = gridLayoutMgr.findLastVisibleItemPosition();
         sl.onVisibleRangeChanged(gridLayoutMgr.findFirstVisibleItemPosition(),
                                  lastVisibleItem,
                                  dx, dy);
      } else if (layoutManager instanceof StaggeredGridLayoutManager) {

         layoutType = LayoutType.STAGGERED_GRID;

         StaggeredGridLayoutManager staggeredGridLayoutMgr = (StaggeredGridLayoutManager) layoutManager;

         int lanes = staggeredGridLayoutMgr.getSpanCount();

         // The position arrays are reused between scrolls and reallocated only when the span count
         // changes.
         if (lastVisiblePositions == null || lanes != lastVisiblePositions.length) {
            lastVisiblePositions = new int[lanes];
         }

         if (firstVisiblePositions == null || lanes != firstVisiblePositions.length) {
            firstVisiblePositions = new int[lanes];
         }

         try {
            // Each span reports its own first and last positions; the smallest first and the
            // largest last give the overall range. firstVisibleItem is updated only in this
            // branch.
            staggeredGridLayoutMgr.findFirstVisibleItemPositions(firstVisiblePositions);
            firstVisibleItem = minValue(firstVisiblePositions);
            staggeredGridLayoutMgr.findLastVisibleItemPositions(lastVisiblePositions);
            lastVisibleItem = maxValue(lastVisiblePositions);

            sl.onVisibleRangeChanged(firstVisibleItem,
                                     lastVisibleItem,
                                     dx, dy);
         } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.toString());
         }
      } else {
         throw new RuntimeException(
            "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
      }
   }
}
