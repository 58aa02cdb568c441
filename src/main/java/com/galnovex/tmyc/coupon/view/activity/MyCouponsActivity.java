/*
 * Hosts the coupon screen as a ViewPager with two pages linked to a TabLayout. init fills the
 * fragment list, installs MyCouponsPagerAdapter and lets the TabLayout build its tabs from the
 * pager. It then registers MyCouponsTabListener and styles the first tab. tabLayout and vpCoupon
 * are used in init, so they must already be bound.
 */
package com.galnovex.tmyc.coupon.view.activity;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import util.ListUtils;

import coupon.view2.MyCouponsPagerAdapter;
import coupon.view2.MyCouponsTabListener;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.coupon.view.fragment.CustomerCouponFragment;
import com.galnovex.tmyc.coupon.view.fragment.CustomerCouponStoreFragment;
import com.evlerel.common.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 我的优惠券页面
 *
 */
@Route(path = "/coupon/my_coupons_activity")
public class MyCouponsActivity extends BaseMvpActivity {
    @BindView(R2.id.tab_layout)
    public TabLayout tabLayout;

    @BindView(R2.id.vp_coupon)
    public ViewPager vpCoupon;

    /**
     * Titles and fragments are kept in the same order: index 0 is the user coupon page, index 1
     * the store coupon page.
     */
    public List<String> tabTitles = ListUtils.asList("优惠券", "门店优惠券");
    public List<Fragment> fragments = ListUtils.newArrayList();

      /***************************************************************
     *************************** init of life ************************
     **************************************************************/

    @Override
    public int getLayoutId() {
        return R.layout.public_activity_my_coupons;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        showStatusBarBlackTextTheme();
        setTitle("我的优惠券");
        fragments.add(CustomerCouponFragment.newInstance());
        fragments.add(CustomerCouponStoreFragment.newInstance());
        MyCouponsPagerAdapter adapter = new MyCouponsPagerAdapter(this, getSupportFragmentManager());

        vpCoupon.setAdapter(adapter);
        tabLayout.setupWithViewPager(vpCoupon);
        TabLayout.OnTabSelectedListener listener = new MyCouponsTabListener(this);
        //设置TabLayout的tab选中监听
        tabLayout.addOnTabSelectedListener(listener);
        // Only the first tab is styled here, after setupWithViewPager has removed and recreated
        // the tabs. Before that call getTabAt(0) could return null, or the styling would be lost
        // when the tabs are rebuilt.
        styleTab(tabLayout.getTabAt(0));
    }

    /**
     * Replaces the tab's view with a new centered TextView showing the tab's text at 18 sp in
     * public_main_cor.
     */
    public void styleTab(TabLayout.Tab tab) {
        TextView textView = new TextView(context);
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        textView.setText(tab.getText());
        textView.setTextColor(ColorUtils.getColor(R.color.public_main_cor));
        tab.setCustomView(textView);
    }
}
