/*
 * Stores the sticky header's measured height on the fragment as its scroll threshold. It has to
 * run after layout, because getHeight returns 0 for a view that has not been measured yet.
 */
package listeners;

import com.galnovex.tmyc.home.view.fragment.MyInfoFragment;

public class MyInfoStickyHeaderRunnable implements Runnable {
    public final MyInfoFragment fragment;

    public MyInfoStickyHeaderRunnable(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MyInfoFragment.setScrollThreshold(fragment,fragment.clHeadStickLay.getHeight());
    }
}
