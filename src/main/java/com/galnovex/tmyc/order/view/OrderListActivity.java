/*
 * Hosts the order list screen: a TabLayout linked to a ViewPager whose pages come from
 * OrderTabPagerAdapter, opening on the page index passed in the intent. It also receives dial
 * requests over BusUtils with the tag KEY_TAG_ORDER_LIST_DIAL. It keeps the number in a field and
 * places the call either at once or after the CALL_PHONE permission flow ends in
 * permissionAllowed. Bus registration happens in onStart and is removed in onDestroy, so dial
 * events only reach this activity between those two calls.
 */
package com.galnovex.tmyc.order.view;

import app.order.ui.OrderTabPagerAdapter;

import order.OrderListTabListener;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.OrderButtonUtils;
import com.evlerel.common.PermissionActivtiy;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.UtilsStyle;

@Route(path = "/order/ORDER_LIST_ACTIVITY")
public class OrderListActivity extends PermissionActivtiy {

    /**
     * Written by dial and read later by permissionAllowed, which can run only after the permission
     * result arrives, so it holds the most recently requested number.
     */
    public volatile String phoneNumber;

    public static final String TAB_POS_KEY = "KEY_TAB_POS";

    @BindView(R.id.tl)
    public TabLayout tl;
    @BindView(R.id.vp)
    public ViewPager vp;
    @BindView(R.id.menu_back)
    public ImageView menuBack;
    @BindView(R.id.menu_head)
    public TextView menuHead;
    @BindView(R.id.edit_search)
    public EditText editSearch;
    @BindView(R.id.menu_right)
    public TextView menuRight;
    @BindView(R.id.menu_right_img)
    public ImageView menuRightImg;
    @BindView(R.id.rlyt_head)
    public RelativeLayout rlytHead;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    /**
     * Builds one custom tab view per adapter title from item_order_list_tab. Only the tab at index
     * 0 is added as selected; the rest are appended unselected.
     */
    private void initTabs() {
        for (int i = 0; i < OrderTabPagerAdapter.titles.length; i++) {
            TabLayout.Tab tab = tl.newTab();
            View root = LayoutInflater.from(OrderListActivity.this).inflate(R.layout.item_order_list_tab, tl, false);
            TextView tv = root.findViewById(R.id.tv);
            tv.setText(OrderTabPagerAdapter.titles[i]);
            tab.setCustomView(root);
            if (i == 0) {
                tl.addTab(tab, 0, true);
            } else {
                tl.addTab(tab);
            }
        }
    }

    /**
     * A selected tab gets a new centered TextView styled OrderTabTextSelected. Its text is the
     * title at the TabLayout's currently selected position, not the passed tab's own index. An
     * unselected tab has its custom view removed.
     */
    public void updateTabView(TabLayout.Tab tab, boolean selected) {
        TextView textView = new TextView(this);
        if (selected) {
            textView.setTextAppearance(context, R.style.OrderTabTextSelected);
            textView.setText(OrderTabPagerAdapter.titles[tl.getSelectedTabPosition()]);
            textView.setGravity(Gravity.CENTER);
            tab.setCustomView(textView);
        } else {
            textView.setTextAppearance(context, R.style.OrderTabTextNormal);
            tab.setCustomView(null);
        }
    }

    /**
     * Bus subscriber. On API 23 and up the call waits for CALL_PHONE to be granted. Below that,
     * runtime permissions do not exist, so the number is dialed immediately.
     */
    @BusUtils.Bus(tag = "KEY_TAG_ORDER_LIST_DIAL")
    public void dial(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestPermission(Manifest.permission.CALL_PHONE);
        } else {
            DeviceUtil.call(context, phoneNumber);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        menuHead.setText("订单列表");
        // The listener is added before setupWithViewPager, and the adapter is set afterwards.
        // After setupWithViewPager, TabLayout follows adapter changes on the pager, so the tabs
        // are built from the adapter's titles once it is set on the next line.
        tl.addOnTabSelectedListener(new OrderListTabListener(OrderListActivity.this));
        tl.setupWithViewPager(vp);
        vp.setAdapter(new OrderTabPagerAdapter(getSupportFragmentManager()));

        // A missing extra falls back to 0, the first page.
        int pos = getIntent().getIntExtra(TAB_POS_KEY, 0);
        vp.setCurrentItem(pos);
    }

    @Override
    public void onDestroy() {
        BusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    @Override
    public void permissionAllowed() {
        DeviceUtil.call(context, phoneNumber);
    }

    public OrderButtonUtils buttonUtils;

    /**
     * Created on the first call and reused on every later call for the life of the activity.
     */
    public OrderButtonUtils getButtonUtils() {
        if (buttonUtils == null) {
            buttonUtils = new OrderButtonUtils();
        }
        return buttonUtils;
    }
}
