/*
 * Sets the contact list's background to white while a row is being swiped and resets it when the
 * swipe ends.
 */
package app.ui;

import android.graphics.Color;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.galnovex.tmyc.user.view.SelectContactsActivity;

/**
 * 菜单滑动移动监听器
 */
public class MenuSwipeListener implements SwipeMenuListView.OnSwipeListener {

    private final SelectContactsActivity activity;

    public MenuSwipeListener(SelectContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwipeStart(int position) {
        activity.lvCont.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onSwipeEnd(int position) {
        // The color 0 is fully transparent, which removes the white background set at swipe start.
        activity.lvCont.setBackgroundColor(0);
    }
}
