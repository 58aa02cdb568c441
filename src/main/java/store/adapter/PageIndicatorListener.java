/*
 * Keeps a "current/total" counter in step with the store photo pager. For example, selecting
 * position 2 with five pages shows "3/5".
 */
package store.adapter;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class PageIndicatorListener extends  ViewPager.SimpleOnPageChangeListener {

    public final StoreInfoAdapter storeInfoAdapter;

    public final TextView indicator;

    public final List pageList;

    public PageIndicatorListener(StoreInfoAdapter storeInfoAdapter, TextView indicator,List pageList){
        this.storeInfoAdapter = storeInfoAdapter;
        this.indicator = indicator;
        this.pageList = pageList;
    }

    @Override
    public void onPageSelected(int position){

        // The total is read from the list on each page change, so it follows the list's current
        // size.
        indicator.setText((position + 1)+"/"+pageList.size());
    }

}
