/*
 * Supplies the order list tabs, one OrderListFragment per order status, titled from a fixed list.
 */
package app.order.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galnovex.tmyc.order.OrderListFragment;

public class OrderTabPagerAdapter extends FragmentPagerAdapter {
    /**
     * titles and statusCodes are parallel arrays and must keep the same length, since getCount
     * uses titles while getItem indexes statusCodes. Tab 4, for example, loads status 11.
     */
    public final static String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "待服务", "待评价"};
    public final static Integer[] statusCodes = new Integer[]{0, 1, 2, 3, 11, 4};
    public OrderTabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return OrderListFragment.newInstance(statusCodes[i]);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
