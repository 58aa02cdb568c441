package com.contrarywind.listener;

/**
 * Stand-in for contrarywind's OnItemSelectedListener (com.contrarywind:wheelview), which no registry serves: told the
 * index a {@link com.contrarywind.view.WheelView} stopped at.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
