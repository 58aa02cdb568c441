/*
 * Shows a store list screen. init reads a StoreJumpData from the intent and uses its flags to
 * choose which header controls appear: a search button, a keyword search bar, and a top row with
 * city, service and sort drop-downs. It then hosts a list fragment and builds the three popup
 * windows. The popups' click listeners receive this activity, which shares cityList, serviceList
 * and optionBean. Service categories arrive later through onServiceListLoaded and replace the
 * service popup's tabs. A city change posted on the bus rebuilds the city options and pushes a new
 * area id into the fragment.
 */
package com.galnovex.tmyc.store.view.activity;

import contract.StoreContract;

import app.store.adapter.StoreFragmentLauncher;
import app.store.adapter.SortOptions;

import util.ListUtils;

import app.store.ui.StoreAreaItemClickListener;
import app.store.ui.StoreFilterItemClickListener;
import app.store.ui.StoreSortItemClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.ServiceCategoryRO;
import com.galnovex.tmyc.store.data.bean.StoreOptionBean;
import com.galnovex.tmyc.store.presenter.StoreServicePresenter;
import com.galnovex.tmyc.store.view.fragment.StoreListBaseFragment;
import com.evlerel.common.data.bean.store.StoreHelper;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.widget.popup.MultipleRowPopupWindow;
import com.evlerel.common.widget.popup.bean.MultipleBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 门店列表
 */
@Route(path = "/store/StoreListActivity")
@CreatePresenter(presenter = StoreServicePresenter.class)
public class StoreListActivity extends BaseMvpActivity implements StoreContract.ServiceView {

    /**
     * Anchor for all three drop-downs; it is shown only when jumpData asks for the top option row.
     */
    @BindView(R.id.top_option_layout)
    public RelativeLayout topOptionLayout;
    @BindView(R.id.tv_option_city)
    public TextView tvOptionCity;
    @BindView(R.id.tv_option_service)
    public TextView tvOptionService;
    @BindView(R.id.tv_option_sort)
    public TextView tvOptionSort;

    @PresenterVariable
    public StoreServicePresenter servicePresenter;

    /**
     * City and area entries are filled in place by SortOptions, both in loadCityData and again in
     * chooseCity, and the same list object is handed to cityPopup.
     */
    public List<MultipleBean> cityList = ListUtils.newList();
    /**
     * Null until onServiceListLoaded builds it, so servicePopup is created with whatever it holds
     * at that moment and gets the real list through setTabs later.
     */
    public List<MultipleBean> serviceList;
    public MultipleRowPopupWindow cityPopup, servicePopup, sortPopup;
    /**
     * Keyword searches from the search bar and filter changes from chooseCity are written into
     * this fragment.
     */
    public StoreListBaseFragment fragment;

    // 门店列表参数
    public StoreJumpData jumpData;

    /**
     * Filter state handed to the fragment, built with two nulls and 1; init may set its sku id
     * from jumpData, and chooseCity sets its area id.
     */
    public StoreOptionBean optionBean = new StoreOptionBean(null, null, 1);

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_list;
    }

    /**
     * Must run before initPopupWindows so that cityPopup receives a list that already holds the
     * options.
     */
    private void loadCityData() {
        SortOptions.fillCityAreaOptions(context, cityList);
    }

    private void initPopupWindows() {
        cityPopup = new MultipleRowPopupWindow(context, tvOptionCity, cityList);
        sortPopup = new MultipleRowPopupWindow(context, tvOptionSort, SortOptions.getSortOptions());
        // Preselects the sku id from jumpData when there is one; onServiceListLoaded repeats this
        // once the real tabs exist.
        servicePopup = new MultipleRowPopupWindow(context, tvOptionService, serviceList)
                .setType(1001)
                .setCurSelectById(jumpData != null ? jumpData.getServiceSkuId() : null);
        cityPopup.setOnItemClickListener(new StoreAreaItemClickListener(this));
        // One listener instance handles clicks on both the parent rows and the child rows of the
        // service popup.
        StoreFilterItemClickListener listener = new StoreFilterItemClickListener(this);
        servicePopup
                .setOnFatherItemClickListener(listener)
                .setOnItemClickListener(listener);
        sortPopup.setOnItemClickListener(new StoreSortItemClickListener(this));
    }

    private void initFragment() {
        // Keeps the returned fragment, because the search bar and chooseCity write into it.
        this.fragment = StoreFragmentLauncher.addStoreListFragment(this, null, jumpData);
    }

    private void initTopOption() {
        // jumpData is non-null here, since init calls this only inside its null check.
        if (jumpData.isHasTopOption()) {
            topOptionLayout.setVisibility(View.VISIBLE);
            initServiceOption();
        } else {
            topOptionLayout.setVisibility(View.GONE);
        }
    }

    private void initServiceOption() {
        if (jumpData.isHideServiceOption()) {
            tvOptionService.setVisibility(View.GONE);
        } else {
            tvOptionService.setVisibility(View.VISIBLE);
            // Loads with false here; onClick passes true when tapped before any tabs exist, and
            // both results arrive in onServiceListLoaded.
            servicePresenter.loadServiceList(false);
        }
    }

    private void initSearchButton() {
        // The icon opens another store list with a new StoreJumpData that copies only the store
        // type, the checkable flag, the confirm-order flag and data, and the price display; title,
        // search and option flags are not copied.
        if (jumpData.isSearchable()) {
            menu_right_img.setImageResource(R.drawable.icon_close_earphone);
            menu_right_img.setVisibility(View.VISIBLE);
            menu_right_img.setOnClickListener((v) -> {
                StoreHelper.jumpStoreList(8,
                        new StoreJumpData()
                                .setStoreType(jumpData.getStoreType())
                                .setCheckable(jumpData.isCheckable())
                                .setNextIsJumpConfirmOrder(jumpData.isNextIsJumpConfirmOrder())
                                .setOrderConfirmInfoBean(jumpData.getOrderConfirmInfoBean())
                                .setShowServicePrice(jumpData.isShowServicePrice())
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initSearchBar() {
        if (jumpData.isSupportKeyWord()) {
            edit_search.setVisibility(View.VISIBLE);
            btn_edit_clear.setVisibility(View.VISIBLE);
            // Focus is requested after 500 ms, while the soft keyboard is asked for right away.
            edit_search.postDelayed(() -> edit_search.requestFocus(), 500);
            KeyboardUtils.showSoftInput(edit_search);
            // A touch brings back the cursor that the enter handler hides; returning false lets
            // the field handle the touch as usual.
            edit_search.setOnTouchListener((v, event) -> {
                if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    edit_search.setCursorVisible(true);
                }
                return false;
            });
            edit_search.setOnEditorActionListener((textView, i, keyEvent) -> {
                // Enter is consumed on both key down and key up, but the search runs only on
                // ACTION_UP, so it runs once per press; a null key event returns false.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        fragment.setSearchKeyword(textView.getText().toString());
                        KeyboardUtils.hideSoftInput(this);
                        edit_search.setCursorVisible(false);
                    }
                    return true;
                }
                return false;
            });
            btn_edit_clear.setOnClickListener(v -> {
                edit_search.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // In search mode the title and back button are hidden, and a right-side "取消" text
            // calls onCloseClick instead.
            menu_title.setVisibility(View.GONE);
            menu_back.setVisibility(View.GONE);
            menu_right.setVisibility(View.VISIBLE);
            menu_right.setText("取消");
            menu_right.setOnClickListener(v -> {
                onCloseClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            edit_search.setVisibility(View.GONE);
            btn_edit_clear.setVisibility(View.GONE);
            menu_title.setVisibility(View.VISIBLE);
            menu_back.setVisibility(View.VISIBLE);
            menu_right.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: jumpData must be read before the helpers, which dereference it. Without the
     * extra, the title stays null and no header option is set up, but the fragment and popups are
     * still created.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // Registers this activity so that chooseCity receives TAG_CHANGECITY posts.
        BusUtils.register(this);

        UtilsStyle.statusBarLightMode(this, true);
        this.setTransparentStatusBar(true);

        jumpData = (StoreJumpData) getIntent().getSerializableExtra("jump_data_key");

        String title = null;
        if (jumpData != null) {
            title = jumpData.getTitle();
            initSearchButton();
            initTopOption();
            initSearchBar();
            // Without a sku id in jumpData, optionBean keeps the value it was built with.
            if (jumpData.getServiceSkuId() != null) {
                optionBean.setSkuId(jumpData.getServiceSkuId());
            }
        }

        setTitle(title);

        loadCityData();
        initFragment();
        initPopupWindows();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 6545 is passed straight on to this activity's caller, and
        // the screen closes.
        if (resultCode == Activity.RESULT_OK && requestCode == 6545) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * Each option view opens its popup below topOptionLayout. For the service view with no tabs
     * yet, the presenter is asked to load them with true instead of opening an empty popup.
     */
    @OnClick({R.id.tv_option_sort, R.id.tv_option_city, R.id.tv_option_service})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_option_sort:
                sortPopup.showAsDropDown(topOptionLayout);
                break;
            case R.id.tv_option_city:
                cityPopup.showAsDropDown(topOptionLayout);
                break;
            case R.id.tv_option_service:
                if (CollectionUtils.isEmpty(servicePopup.getTabs())) {
                    servicePresenter.loadServiceList(true);
                } else {
                    servicePopup.showAsDropDown(topOptionLayout);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Rebuilds cityList and pushes it into cityPopup, then takes the area id from the popup's
     * current selection, or else the current city id parsed as an int. For example, with nothing
     * selected and a city id of "12", the area id becomes 12; a non-numeric id makes parseInt
     * throw.
     */
    @BusUtils.Bus(tag = "TAG_CHANGECITY")
    public void chooseCity(LocationUtil.City city) {
        LogUtils.e("-------------------门店列表 选择城市 bus-----------");
        SortOptions.fillCityAreaOptions(context, cityList);
        cityPopup.setTabs(cityList);

        int cityId = Integer.parseInt(LocationUtil.getCity().getCityId());
        int curAreaId = cityPopup.getCurSelectBean() != null ? cityPopup.getCurSelectBean().getId() : cityId;
        optionBean.setAreaId(curAreaId);
        if (fragment != null) {
            fragment.setOptionBean(optionBean);
        }
    }

    /**
     * Load, count and service errors are ignored, and the screen keeps its current state.
     */
    @Override
    public void onLoadError(Integer status, String msg) {
    }

    @Override
    public void onCountLoaded(Long notRead) {
    }

    @Override
    public void onServiceError(Integer status, String msg) {
    }

    /**
     * Turns the categories into filter items, replaces the popup's tabs, then applies jumpData's
     * sku id again against the new tabs.
     */
    @Override
    public void onServiceListLoaded(List<ServiceCategoryRO> categoryROList) {
        this.serviceList = StoreFragmentLauncher.buildServiceFilterItems(categoryROList);
        this.servicePopup.setTabs(serviceList)
                .setCurSelectById(jumpData.getServiceSkuId());
    }
}
