/*
 * Hosts the stores tab: city, sort and service filter popups above an embedded
 * StoreListBaseFragment, with a line showing how many stores are open in the current city.
 * initViews sets up the status-bar filler, creates the list fragment, starts the store-count and
 * service-list requests and builds the popups. The popup click listeners reach the shared
 * storeOption, the list fragment and the service popup through the static getters. Bus events for
 * login, logout and member changes refresh the list. A city change rebuilds the city tabs, resets
 * the area, pushes the options into the list and requests the count again. Visibility changes
 * start and stop the list's banner.
 */
package com.galnovex.tmyc.store.view.fragment;

import app.store.adapter.StoreFragmentLauncher;
import app.store.adapter.SortOptions;

import util.ListUtils;

import listeners.CityPopupItemClickListener;
import listeners.ServicePopupItemClickListener;
import listeners.SortPopupItemClickListener;

import contract.StoreContract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.store.data.bean.ServiceCategoryRO;
import com.galnovex.tmyc.store.data.bean.StoreOptionBean;
import com.galnovex.tmyc.store.data.request.RequestStoreCountRO;
import com.galnovex.tmyc.store.presenter.StoreBannerPresenter;
import com.galnovex.tmyc.store.presenter.StoreServicePresenter;
import com.evlerel.common.data.bean.store.StoreHelper;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.widget.dialog.ScreenUtil;
import com.evlerel.common.widget.popup.MultipleRowPopupWindow;
import com.evlerel.common.widget.popup.bean.MultipleBean;

import java.util.List;
import java.util.Objects;

/**
 * 门店 TAB
 */
@CreatePresenter(presenter = {StoreServicePresenter.class, StoreBannerPresenter.class})
public class StoreTabFragment extends BaseMvpFragment implements StoreContract.ServiceView {

  @BindView(R.id.viewFillStatusBar)
  public View viewFillStatusBar;
  @BindView(R.id.rlOptions)
  public RelativeLayout rlOptions;
  @BindView(R.id.menu_right_img)
  public ImageView menu_right_img;
  @BindView(R.id.tvOptionCity)
  public TextView tvOptionCity;
  @BindView(R.id.tvOptionSort)
  public TextView tvOptionSort;
  @BindView(R.id.tvOptionService)
  public TextView tvOptionService;
  @BindView(R.id.tvStoreCount)
  public TextView tvStoreCount;
  // Filled in place by SortOptions, handed to cityPopup at construction, and refilled and set
  // again on each city change.
  public List<MultipleBean> cityTabs = ListUtils.newList();
  // Replaced by a new list each time the service categories load, then set on servicePopup.
  public List<MultipleBean> serviceTabs = ListUtils.newList();
  public MultipleRowPopupWindow sortPopup;
  public MultipleRowPopupWindow cityPopup;
  public MultipleRowPopupWindow servicePopup;
  // Once passed to setOptionBean, the list fragment holds this same object, so edits made here
  // change what the list sends on its next query.
  public StoreOptionBean storeOption = new StoreOptionBean(null, null, 1);
  public StoreListBaseFragment listFragment;

  @PresenterVariable
  public StoreServicePresenter servicePresenter;

  // 供弹窗监听器访问
  public static StoreOptionBean getStoreOption(StoreTabFragment fragment) {
    return fragment.storeOption;
  }

  public static StoreListBaseFragment getListFragment(StoreTabFragment fragment) {
    return fragment.listFragment;
  }

  public static MultipleRowPopupWindow getServicePopup(StoreTabFragment fragment) {
    return fragment.servicePopup;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_store_tab;
  }

  @Override
  public void initViews(View view, Bundle savedInstanceState) {
    // Registered here and unregistered in onDestroyView, so bus callbacks only arrive while the
    // views exist.
    BusUtils.register(this);

    UtilsStyle.statusBarLightMode(getActivity(), true);
    adjustStatusBarHeight();
    // loadCityTabs fills cityTabs before initPopups builds cityPopup from that list.
    createListFragment();
    initMenuRightButton();
    requestStoreCount();
    loadCityTabs();
    initPopups();
  }

  @Override
  public void onDestroyView() {
    BusUtils.unregister(this);
    super.onDestroyView();
  }

  /**
   * 隐藏时，停止Banner的自动轮播，可见时开启
   */
  @Override
  public void onInvisible() {
    super.onInvisible();
    if (listFragment != null) {
      // true stops the banner while the tab is hidden; onVisible passes false to restart it.
      listFragment.setBannerAutoPlay(true);
    }
  }

  @Override
  public void onVisible() {
    super.onVisible();
    if (listFragment != null) {
      listFragment.setBannerAutoPlay(false);
    }
  }

  /**
   * 会员卡信息有变更
   */
  @BusUtils.Bus(tag = "TAG_MEMBER_INFO_CHANGE")
  public void refreshMemberCardInfo() {
    LogUtils.e("-------------------门店tab--会员卡信息有变更 bus----");
    if (listFragment != null) {
      listFragment.refreshList();
    }
  }

  /**
   * 登录成功
   */
  @BusUtils.Bus(tag = "LOGIN_SUCCESS")
  public void refreshWhenNotify() {
    LogUtils.e("-------------------门店tab----登录成功 bus---");
    if (listFragment != null) {
      listFragment.refreshList();
    }
  }

  /**
   * 退出登录
   */
  @BusUtils.Bus(tag = "LOGOUT_SUCCESS")
  public void refreshWhenLoginOut() {
    LogUtils.e("-------------------门店tab----退出登录成功 bus---");
    if (listFragment != null) {
      listFragment.refreshList();
    }
  }

  /**
   * 选择城市
   */
  @BusUtils.Bus(tag = "TAG_CHANGECITY")
  public void chooseCity(LocationUtil.City city) {
    LogUtils.e("-------------------门店tab 选择城市 bus-----------");
    // Rebuilds the area options for the newly chosen city and hands them to the city popup.
    SortOptions.fillCityAreaOptions(context, cityTabs);
    cityPopup.setTabs(cityTabs);
    // The area falls back to the new city's id; if the popup has a selected item, that item's id
    // is used instead.
    int defaultAreaId = Integer.parseInt(LocationUtil.getCity().getCityId());
    int areaId = defaultAreaId;
    if (cityPopup.getCurSelectBean() != null) {
      areaId = cityPopup.getCurSelectBean().getId();
    }
    storeOption.setAreaId(areaId);
    if (listFragment != null) {
      // setOptionBean also refreshes the list, so the new area is queried at once.
      listFragment.setOptionBean(storeOption);
    }
    requestStoreCount();
  }

  @Override
  public void onCountLoaded(Long count) {
    // Shown only for a positive count; e.g. 12 renders the city name, then " 12 " in the price
    // red, then the rest of the text in the highlight color.
    tvStoreCount.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
    // 拼接：城市名 + 门店数 + 已开业文案
    SpanUtils.with(tvStoreCount)
        .append(LocationUtil.getCity().getCity() + "有")
        .setFontSize(12, true)
        .setForegroundColor(ColorUtils.getColor(R.color.text_highlight))
        .append(" " + count + " ")
        .setFontSize(12, true)
        .setForegroundColor(ColorUtils.getColor(R.color.text_price_red))
        .append("家示例车服连锁店已开业")
        .setFontSize(12, true)
        .setForegroundColor(ColorUtils.getColor(R.color.text_highlight))
        .create();
  }

  @Override
  public void onLoadError(Integer errorCode, String errorMsg) {
    // A failed count request hides the line instead of leaving old text on screen.
    tvStoreCount.setVisibility(View.GONE);
  }


  @Override
  public void onServiceListLoaded(List<ServiceCategoryRO> data) {
    serviceTabs = StoreFragmentLauncher.buildServiceFilterItems(data);
    servicePopup.setTabs(serviceTabs);
  }

  @Override
  public void onServiceError(Integer code, String message) {
  }

  @OnClick({R.id.tvOptionSort, R.id.tvOptionCity, R.id.tvOptionService})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tvOptionCity:
        cityPopup.showAsDropDown(rlOptions);
        break;
      case R.id.tvOptionService:
        // While no service tabs are loaded, a tap requests them with true instead of opening an
        // empty popup; onServiceListLoaded later fills the popup's tabs.
        if (CollectionUtils.isEmpty(servicePopup.getTabs())) {
          servicePresenter.loadServiceList(true);
        } else {
          servicePopup.showAsDropDown(rlOptions);
        }
        break;
      case R.id.tvOptionSort:
        sortPopup.showAsDropDown(rlOptions);
        break;
      default:
        break;
    }
  }

  private void adjustStatusBarHeight() {
    // The cast needs the filler's parent to be a RelativeLayout; its height becomes the status bar
    // height, and requireNonNull throws if the fragment has no activity.
    RelativeLayout.LayoutParams viewFillStatusBarLayoutParams = (RelativeLayout.LayoutParams) viewFillStatusBar.getLayoutParams();
    viewFillStatusBarLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    viewFillStatusBarLayoutParams.height = ScreenUtil.getStatusBarHeight(Objects.requireNonNull(getActivity()));
    viewFillStatusBar.setLayoutParams(viewFillStatusBarLayoutParams);
  }

  /**
   * 请求当前城市已开业门店数量
   */
  private void requestStoreCount() {
    RequestStoreCountRO storeCountRO = new RequestStoreCountRO();
    storeCountRO.setCityId(LocationUtil.getCity().getCityId());
    // Entry type is fixed at 1, the same store type the embedded list is created with.
    storeCountRO.setEntryType(1);
    servicePresenter.loadStoreCount(storeCountRO);
  }

  private void loadCityTabs() {
    // The service categories are requested at start with false, so the service popup can already
    // have tabs by the first tap.
    servicePresenter.loadServiceList(false);
    SortOptions.fillCityAreaOptions(context, cityTabs);
  }

  private void initPopups() {
    cityPopup = new MultipleRowPopupWindow(getActivity(), tvOptionCity, cityTabs);
    sortPopup = new MultipleRowPopupWindow(getActivity(), tvOptionSort, SortOptions.getSortOptions());
    servicePopup = new MultipleRowPopupWindow(getActivity(), tvOptionService, serviceTabs)
        .setType(1001);
    cityPopup.setOnItemClickListener(new CityPopupItemClickListener(this));
    // One listener instance handles both parent-row and child-row clicks in the service popup.
    ServicePopupItemClickListener servicePopupItemClickListener = new ServicePopupItemClickListener(this);
    servicePopup.setOnFatherItemClickListener(servicePopupItemClickListener);
    servicePopup.setOnItemClickListener(servicePopupItemClickListener);
    sortPopup.setOnItemClickListener(new SortPopupItemClickListener(this));
  }

  private void createListFragment() {
    StoreJumpData storeJumpData = new StoreJumpData();
    // 是否显示banner
    storeJumpData.setShowBanner(true);
    // 门店类型
    storeJumpData.setStoreType(1);
    // 首页需要展示符合要求的精品商品或者推荐服务套餐
    storeJumpData.setShowRecommendGoodsOrService(true);
    // The returned fragment is kept so bus events, city changes and visibility changes can reach
    // it.
    listFragment = StoreFragmentLauncher.addStoreListFragment(null, this, storeJumpData);
  }

  private void initMenuRightButton() {
    menu_right_img.setImageResource(R.drawable.ic_title_more);
    menu_right_img.setVisibility(View.VISIBLE);
    menu_right_img.setOnClickListener((view) -> {
      // The more button opens a separate store list, also limited to store type 1.
      StoreHelper.jumpStoreList(8, new StoreJumpData().setStoreType(1));
    });
  }
}
