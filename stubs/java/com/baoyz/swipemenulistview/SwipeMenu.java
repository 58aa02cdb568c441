package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for baoyz's SwipeMenu (com.baoyz.swipemenulistview:library), which no registry serves: the items of the
 * menu behind one row of a {@link SwipeMenuListView}.
 */
public class SwipeMenu {

    final List<SwipeMenuItem> mItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }
}
