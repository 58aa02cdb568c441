package com.galnovex.tmyc.main.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;

import location.LocationHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.coupon.data.bean.ActivityTemplateRO;
import com.galnovex.tmyc.home.view.fragment.HomeFragment;
import com.galnovex.tmyc.home.view.fragment.MyInfoFragment;
import com.galnovex.tmyc.main.presenter.MainPresenter;
import com.galnovex.tmyc.store.view.fragment.StoreTabFragment;
import com.evlerel.common.InitManager;
import com.evlerel.common.data.Area;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.SchemeRouteUtils;
import com.evlerel.common.utils.UIUtils;
import com.evlerel.common.utils.UpdateUtil;
import com.evlerel.common.utils.helper.NMHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import contract.MainContract.MainView;

import app.main.listener.MainLocationCallback;
import app.main.listener.MainPageChangeListener;
import app.main.listener.MainTabClickListener;
import app.main.listener.MainUpdateCallback;

@CreatePresenter(presenter = MainPresenter.class)
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainView {

    @BindView(R2.id.viewPager)
    public ViewPager viewPager;

    @BindView(R2.id.tabLayout)
    public TabLayout tabLayout;

    /**
     * 需要动态申请的权限
     */
    public final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    public static final String TAB_POS_KEY = "KEY_TAB_POS";
    public List<String> tabTitles = new ArrayList<>();
    public int[] tabIcons = {
            R.drawable.rc_main_tab_home_normal,
            R.drawable.rc_main_tab_niche_normal,
            R.drawable.rc_main_tab_mine_normal,
    };
    public static Map<Integer, Fragment> fragmentCache = new LinkedHashMap<>();
    @PresenterVariable
    public MainPresenter presenter;
    public TabPagerAdapter pagerAdapter;
    public long lastBackPressTime = 0;
    public LocationHelper permissionHelper;
    public NMHelper nmHelper;
    public boolean giftShown = false;
    public boolean cityChangePending = false;

    public static void applyTabStyle(MainActivity activity, TabLayout.Tab tab, int pos, boolean selected) {
        activity.updateTabStyle(tab, pos, selected);
    }

    public static int[] tabIconsOf(MainActivity activity) {
        return activity.tabIcons;
    }

    public static List tabTitlesOf(MainActivity activity) {
        return activity.tabTitles;
    }

    public static void requestLocationInfoOf(MainActivity activity) {
        activity.requestLocationInfo();
    }

    public static MainPresenter presenterOf(MainActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rc_main_activity_main;
    }

    @Override
    public void init(Bundle aBundle) {
        //设置状态栏
        setStatusBarTransparentForFragment();

        // 把地区信息放入到本地
        ensureCityData();

        checkNotificationPermission();

        //构造tab标题
        initTabTitles();

        //初始化ViewPager
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(5);//设置缓存数量
        viewPager.setCurrentItem(0);

        //滑动改变监听
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));

        //设置不可滚动
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        //初始化Tab
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            if (tab != null) {
                //添加自定义布局
                tab.setCustomView(pagerAdapter.createTabView(i));
                if (tab.getCustomView() != null) {
                    View parent = (View) tab.getCustomView().getParent();
                    parent.setTag(i);
                    parent.setOnClickListener(tabClickListener);
                }
            }
            tabLayout.addTab(tab, i);
        }

        //修改默认页Tab的状态
        updateTabStyle(tabLayout.getTabAt(0), 0, true);

        //同步系统时间
        syncServerTime();

        //检查app更新
        checkAppUpdate();

        // 请求站内信的状态（是否有未读的）
        fetchUnreadMessages();

        presenter.loadTimedConfig();

        LogUtils.iTag("MainActivity", "onCreate======");

        String scheme = getIntent().getStringExtra("KEY_SCHEME");
        openScheme(scheme);
    }

    //跳转页面监听
    public View.OnClickListener tabClickListener = new MainTabClickListener(this);

    // 打开具体页面
    private void openScheme(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return;
        }
        //延迟200毫秒打开
        UIUtils.postDelayed(() -> SchemeRouteUtils.execute(scheme), 200);
    }

    // tab选中和未选中状态修改
    private void updateTabStyle(TabLayout.Tab xTab, int pos, boolean selected) {
        View customView = xTab.getCustomView();
        TextView textView = (TextView) customView.findViewById(R.id.tabTitleView);
        ImageView tabIcon = (ImageView) customView.findViewById(R.id.tabIcon);
        String textStr = textView.getText().toString();
        if (selected) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.ncapp_primary));
            if (getString(R.string.ncapp_tab_title_main).equals(textStr)) {
                tabIcon.setImageResource(R.drawable.rc_main_tab_home_selected);
            } else if (getString(R.string.ncapp_tab_title_my_store).equals(textStr)) {
                tabIcon.setImageResource(R.drawable.rc_main_tab_niche_selected);
            } else if (getString(R.string.ncapp_tab_title_my).equals(textStr)) {
                tabIcon.setImageResource(R.drawable.rc_main_tab_mine_selected);
            }
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.ncapp_guide_scan));
            if (getString(R.string.ncapp_tab_title_main).equals(textStr)) {
                tabIcon.setImageResource(R.drawable.rc_main_tab_home_normal);
            } else if (getString(R.string.ncapp_tab_title_my_store).equals(textStr)) {
                tabIcon.setImageResource(R.drawable.rc_main_tab_niche_normal);
            } else if (getString(R.string.ncapp_tab_title_my).equals(textStr)) {
                tabIcon.setImageResource(R.drawable.rc_main_tab_mine_normal);
            }
        }
    }

    /**
     * 切换到指定的tab
     *
     * @param tab
     */
    public void selectTab(int tab) {
        viewPager.setCurrentItem(tab);
    }

    // 创建fragment
    public Fragment createFragment(int position) {
        Fragment fragment = fragmentCache.get(position);
        if (fragment != null) {
            return fragment;
        }
        switch (position) {
            case 1:
                fragment = new StoreTabFragment();
                break;
            case 2:
                fragment = new MyInfoFragment();
                break;
            default:
                fragment = new HomeFragment();
                break;
        }
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public void onAreasLoaded(List<Area> aAreas) {
        if (!CollectionUtils.isEmpty(aAreas)) {
            LocationUtil.saveAllGroupedAreas(aAreas);
        }
    }

    @Override
    public void onCityChanged(LocationUtil.City aC) {
        if (!LocationUtil.getCity().getCityId().equals(aC.getCityId())) {
            if (cityChangePending) {
                cityChangePending = false;
                LocationUtil.saveCity(InitManager.getInstance().getApplication(), aC);
                // 切换了城市
                BusUtils.post("TAG_CHANGECITY", aC);
            }
        }

        // 记录本地化
        LocationUtil.LocationInfo lFromDB = LocationUtil.getLocationInfoByDB();
        if (lFromDB != null) {
            lFromDB.setCity(aC.getCity());
            lFromDB.setCityCode(aC.getCityCode());
            lFromDB.setCityId(aC.getCityId());
            LocationUtil.saveLocationInfo(lFromDB);
        }
    }


    @Override
    public void onGiftTemplate(ActivityTemplateRO aC) {
        showNewUserGift(aC);
    }

    /**
     * 新用户领券
     */
    private void showNewUserGift(ActivityTemplateRO aC) {
        if (UserManager.getInstance().isLogin()) {
            return;
        }
        if (giftShown) return;
        // 展示领券的礼包优惠券，未登录的情况下展示
        giftShown = true;
        // goto 礼包展示页面
        Bundle lB = new Bundle();
        lB.putSerializable("jump_data_key", aC);
        ArouterUtils.startActivity("/main/NewUserGiftActivity", lB,
                R.anim.rc_main_scale_big_out, R.anim.rc_main_scale_small_out
        );
    }

    @Override
    public void onUnreadCountChanged(Integer aC) {
        if (aC == null) return;
        LogUtils.dTag("getUnReadCount", "getUnReadCount==" + aC);
        SPUtils.getInstance().put("KEY_MSG_UNREAD_COUNT", aC.intValue());
        BusUtils.post(MessageActivity.UNREAD_CHANGE_TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (permissionHelper != null) {
            permissionHelper.destroy();
        }
        if (nmHelper != null) {
            nmHelper.destory();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 再按退出程序
    public void handleBackPress() {
        long LIMIT = 2000L;//2秒
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > LIMIT) {
            lastBackPressTime = now;
            ToastUtils.showLong("再按一次退出示例车服");
        } else {
            finish();
            System.exit(0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // 每次回到页面
        presenter.fetchUserInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int tabPos = intent.getIntExtra(TAB_POS_KEY, -1);
        if (tabPos != -1) {
            viewPager.setCurrentItem(tabPos);
        }
        LogUtils.iTag("MainActivity", "onNewIntent======");
        String scheme = intent.getStringExtra("KEY_SCHEME");
        openScheme(scheme);
    }

    /**
     * 切换到门店列表
     */
    @BusUtils.Bus(tag = "BUS_TAG_GO_STORE_TAB")
    public void switchStoreTab() {
        viewPager.setCurrentItem(1);
    }

    /**
     * 同步系统时间
     */
    @BusUtils.Bus(tag = "tag_sync_sys_time")
    public void syncSysTime() {
        presenter.loadTimedConfig();
    }

    /**
     * 登录成功
     */
    @BusUtils.Bus(tag = "LOGIN_SUCCESS")
    public void onLoginSuccess() {
        UserInfoBean userInfo = UserManager.getUserInfo();
        if (userInfo.getCouponList() != null && userInfo.getCouponList().getCoupons().size() > 0) {
            Bundle lB = new Bundle();
            lB.putSerializable("jump_data_key", userInfo.getCouponList());
            ArouterUtils.startActivity("/main/NewUserGiftActivity", lB,
                    R.anim.rc_main_scale_big_out, R.anim.rc_main_scale_small_out
            );
        }
        requestRuntimePermissions();
    }


    /**
     * 请求事件：time
     */
    private void syncServerTime() {
        Long lSeconds = System.currentTimeMillis() / 1000;
        presenter.fetchByTimestamp(lSeconds + "");
    }

    /**
     * 检查app更新
     */
    private void checkAppUpdate() {
        UpdateUtil.checkAPKVersion(this, new MainUpdateCallback(this));
    }

    /**
     * 本地没有地区数据时，先保存一个默认城市
     */
    private void ensureCityData() {
        if (CollectionUtils.isEmpty(LocationUtil.getAreasByDB())) {
            LocationUtil.City city = new LocationUtil.City();
            LocationUtil.saveCity(InitManager.getInstance().getApplication(), city);
        }
    }

    private void requestLocationInfo() {
        presenter.fetchActivities();
    }

    /**
     * 获取站内信的未读状态
     */
    private void fetchUnreadMessages() {
        if (UserManager.getInstance().isLogin()) {
            presenter.fetchTargetStatus(UserManager.getInstance().getUserId() + "", MessageActivity.MESSAGE_TYPE);
        }
    }

    /*-------------------动态申请权限-------------------*/

    @Override
    public void permissionAllowed() {
        checkNotificationPermission();
    }

    @BusUtils.Bus(tag = "BACK2APP")
    public void back2app() {
        requestRuntimePermissions();
        fetchUnreadMessages();
    }

    private void checkNotificationPermission() {
        if (nmHelper == null) {
            nmHelper = new NMHelper(this, isOpen -> {
                if (!isOpen) {
                    requestRuntimePermissions();
                }
            });
        }
        boolean isOpen = nmHelper.isOpenNm();
        if (!isOpen) {
            nmHelper.toOpenNm();
        } else {
            requestRuntimePermissions();
        }
    }

    private void initTabTitles() {
        tabTitles.clear();
        tabTitles.add("首页");
        tabTitles.add("门店");
        tabTitles.add("我的");
    }

    private void requestRuntimePermissions() {
        // 定位
        if (permissionHelper == null) {
            permissionHelper = new LocationHelper(this, new MainLocationCallback(this));
        }
        permissionHelper.start();

        // 定位权限
        if (!PermissionUtils.isGranted(locationPermissions)) {
            rxRequestPermissions(locationPermissions);
        }
    }

    class TabPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * tab的控件
         */
        public TextView tabTitleView;
        public ImageView tabIcon;
        public ImageView badgeIcon;


        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            //创建Fragment
            return createFragment(position);
        }

        @Override
        public int getCount() {
            return tabIcons.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        /**
         * 创建tabView
         *
         * @param position
         */
        public View createTabView(int position) {

            View view = LayoutInflater.from(MainActivity.this)
                    .inflate(R.layout.rc_main_tab_item, null);

            tabTitleView = (TextView) view.findViewById(R.id.tabTitleView);

            tabIcon = (ImageView) view.findViewById(R.id.tabIcon);

            tabTitleView.setText(tabTitles.get(position));
            tabIcon.setImageResource(tabIcons[position]);
            if (position == 0) {
                tabTitleView.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.ncapp_primary));
                tabIcon.setImageResource(R.drawable.rc_main_tab_home_selected);
            }
            return view;
        }
    }
}
