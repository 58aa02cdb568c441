/*
 * Keeps MainActivity's tab styling in step with the ViewPager: on each page selection the matching
 * tab is styled as selected and every other tab as unselected.
 */
package app.main.listener;

import androidx.viewpager.widget.ViewPager;

import com.galnovex.tmyc.main.view.MainActivity;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {this.activity = activity;}

    @Override
    public void onPageSelected(int position) {
        // mark the selected tab, then reset all the others
        MainActivity.applyTabStyle(activity, activity.tabLayout.getTabAt(position), position, true);
        // The tab count is read once before the loop; skipping the selected index leaves exactly
        // one tab with the selected style after any swipe.
        for (int i = 0, j = activity.tabLayout.getTabCount(); i < j; i++) {
            if (i != position) MainActivity.applyTabStyle(activity, activity.tabLayout.getTabAt(i), i, false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
