package com.contrarywind.adapter;

/**
 * Stand-in for contrarywind's WheelAdapter (com.contrarywind:wheelview), which no registry serves: the items a
 * {@link com.contrarywind.view.WheelView} shows.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
