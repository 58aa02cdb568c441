package app.ui;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.galnovex.tmyc.user.view.SelectContactsActivity;

/**
 * 空滑动监听器
 */
public class EmptySwipeListener implements SwipeMenuListView.b_2 {
    private final SelectContactsActivity activity;

    public EmptySwipeListener(SelectContactsActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks are empty, so swipes reported here have no effect.
     */
    @Override
    public void a(int position) {
    }

    @Override
    public void b(int position) {
    }
}
