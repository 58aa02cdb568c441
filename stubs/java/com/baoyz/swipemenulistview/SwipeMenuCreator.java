package com.baoyz.swipemenulistview;

/**
 * Stand-in for baoyz's SwipeMenuCreator (com.baoyz.swipemenulistview:library), which no registry serves: fills the
 * menu of each row of a {@link SwipeMenuListView}.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
