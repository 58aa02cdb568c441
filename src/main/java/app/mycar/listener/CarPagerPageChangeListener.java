/*
 * Keeps the car details in step with the car pager. When a page settles as selected, the car at
 * that index in the held list is bound into the fragment. Scroll progress and scroll state changes
 * are ignored.
 */
package app.mycar.listener;

import androidx.viewpager.widget.ViewPager;

import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeFragment;
import com.evlerel.common.data.UserProdCarBean;

import java.util.List;

public class CarPagerPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MyCarHomeFragment fragment;
    public final List<UserProdCarBean> pages;

    public CarPagerPageChangeListener(MyCarHomeFragment fragment, List<UserProdCarBean> pages) {
        this.fragment = fragment;
        this.pages = pages;
    }

    /**
     * Position indexes pages directly, so the list must follow the pager's page order; position 2
     * binds pages.get(2).
     */
    @Override
    public void onPageSelected(int position) {
        //刷新车信息
        MyCarHomeFragment.bindCarInfo(fragment, pages.get(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
