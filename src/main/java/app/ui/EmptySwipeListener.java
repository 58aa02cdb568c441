/*
 * Listener for the contact list's swipe-menu state. Both callbacks have empty bodies, so opening
 * or closing a menu causes no reaction.
 */
package app.ui;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.galnovex.tmyc.user.view.SelectContactsActivity;

/**
 * 空滑动监听器
 */
public class EmptySwipeListener implements SwipeMenuListView.OnMenuStateChangeListener {
    private final SelectContactsActivity activity;

    public EmptySwipeListener(SelectContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuOpen(int position) {
    }

    @Override
    public void onMenuClose(int position) {
    }
}
