package app.recycler;

/**
 * This class defines listeners for RecyclerView related events.
 *
 */
public interface ScrollListener {

   /**
    * This is called whenever onScrolled is called
    */
   public void onScrolled(int dx, int dy);

   /**
    * This is called whenever the layoutManager has found out the first and last items
    * that are visible.
    */
   public void onVisibleRangeChanged(int first, int last, int dx, int dy);

   /**
    * This is called when the scroll state changes to SCROLL_STATE_IDLE and an estimate
    * of the scroll position in px from the bottom is available.
    * @param bottomOffset estimated distance in px to the bottom of the list
    */
   public void onScrollOffsetEstimated(int bottomOffset);
}
