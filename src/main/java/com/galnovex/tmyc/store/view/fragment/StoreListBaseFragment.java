/*
 * Shows a paged, pull-to-refresh list of stores whose query comes from a StoreJumpData read from
 * the fragment arguments, plus the current options, search keyword and page. Each refresh runs
 * query, which may ask the banner presenter for banners and then sends either a store-list request
 * or an apply-list request to the list presenter. Both kinds of result return through
 * handleStoreList, which wraps them as StoreBean items for the base class. Banners are inflated as
 * the adapter's header view, and while that header exists the empty view stays hidden. Parent
 * screens push new options or keywords through public setters, and each setter triggers a refresh.
 */
package com.galnovex.tmyc.store.view.fragment;

import comment.ui.StoreListAdapter;

import util.ListUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.banner.BannerRO;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreOptionBean;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.store.data.request.RequestStoreListRO;
import com.galnovex.tmyc.store.presenter.StoreBannerPresenter;
import com.galnovex.tmyc.store.presenter.StoreListPresenter;
import com.evlerel.common.data.bean.store.RequestApplyListRO;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.data.order.TradeGoodsReqListBean;
import com.evlerel.common.data.order.TradeServerReqListBean;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.mvp.SimpleRefreshFragment;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.SchemeRouteUtils;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.liquid.BaseModel;
import com.youth.banner.Banner;

import imageloader.BannerImageLoader;
import contract.StoreContract;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {StoreListPresenter.class, StoreBannerPresenter.class})
public class StoreListBaseFragment extends SimpleRefreshFragment<StoreBean> implements StoreContract.DataView, StoreContract.ListView {

  @PresenterVariable
  public StoreListPresenter listPresenter;
  @PresenterVariable
  public StoreBannerPresenter bannerPresenter;

  public StoreJumpData jumpData;
  // Replaced as a whole by setOptionBean; queryStoreList reads its area, sku and sort id on every
  // page.
  public StoreOptionBean optionBean = new StoreOptionBean(null, null, 1);
  public String searchKeyword;

  // Null until showBannerList inflates a header that contains a banner; setBannerAutoPlay ignores
  // calls while it is null.
  public Banner banner;

  @Override
  public void initAdapter() {
    // jumpData is read here, so it must already be set; initViews assigns it from the arguments
    // before calling the base initViews.
    adapter = new StoreListAdapter(context, jumpData);
  }

  @Override
  public void initViews(View view, Bundle savedInstanceState) {
    // Without arguments the method returns before jumpData or the base views are set up.
    if (getArguments() == null) {
      return;
    }

    jumpData = (StoreJumpData) getArguments().getSerializable("KEY_STORE_JUMP_DATA");

    super.initViews(view, savedInstanceState);
    // A sku id from the caller seeds the options, so the first query is already filtered by that
    // service.
    if (jumpData.getServiceSkuId() != null) {
      optionBean.setSkuId(jumpData.getServiceSkuId());
    }
    // Keyword screens wait for setSearchKeyword and resume-query screens load in onResume, so only
    // the remaining screens load here and none load twice.
    if (!jumpData.isSupportKeyWord() && !jumpData.isResumeQuery()) {
      autoRefresh();
    }
  }

  // The tab fragment passes its own shared options object here, so later changes it makes to that
  // object also reach this list.
  public void setOptionBean(StoreOptionBean optionBean) {
    this.optionBean = optionBean;
    autoRefresh();
  }

  /**
   * 接口异常
   */
  @Override
  public void onLoadError(Integer errCode, String message) {
    // The code and message are dropped; the base class's error handling decides what the user
    // sees.
    executeError();
  }

  public void setSearchKeyword(String searchKeyword) {
    this.searchKeyword = searchKeyword;
    autoRefresh();
  }

  public void refreshList() {
    autoRefresh();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Screens flagged for resume queries reload every time the fragment resumes, for example after
    // returning from another page.
    if (jumpData.isResumeQuery()) {
      autoRefresh();
    }
  }

  /**
   * 在onStart方法里面开启Banner的自动轮播
   */
  @Override
  public void onStart() {
    super.onStart();
    // setBannerAutoPlay takes true to stop the carousel, so false here starts it.
    setBannerAutoPlay(false);
  }

  /**
   * 在onStop方法里面停止Banner的自动轮播
   */
  @Override
  public void onStop() {
    super.onStop();
    // true stops the carousel while the fragment is stopped.
    setBannerAutoPlay(true);
  }

  @Override
  public void query() {
    // When banners are enabled, they are requested again on every refresh, next to the list
    // request.
    if (jumpData.isShowBanner()) {
      bannerPresenter.loadBanners();
    }
    // apiType 0 selects the store-list request built here; any other value sends the apply-list
    // request supplied by the caller.
    if (jumpData.getApiType() == 0) {
      queryStoreList();
    } else {
      queryApplyList();
    }
  }

  @Override
  public void onStoreListLoaded(List<StoreRO> list) {
    handleStoreList(list);
  }

  @Override
  public void onStoreListPageLoaded(List<StoreRO> list) {
    handleStoreList(list);
  }

  private void queryStoreList() {
    RequestStoreListRO requestStoreListRO = new RequestStoreListRO();
    int defaultCityId = Integer.parseInt(LocationUtil.getCity().getCityId());
    // The options' area id wins; only when it is null is the current city id parsed and used, e.g.
    // area null and city id "12" sends area "12".
    requestStoreListRO.setAreaId(String.valueOf(optionBean.getAreaId() != null ? optionBean.getAreaId() : defaultCityId));
    // Store type 0 leaves the entry type unset.
    if (jumpData.getStoreType() != 0) {
      requestStoreListRO.setEntryType(jumpData.getStoreType());
    }
    requestStoreListRO.setLongitude(LocationUtil.getLocationInfo().getLongitude());
    requestStoreListRO.setLatitude(LocationUtil.getLocationInfo().getLatitude());
    requestStoreListRO.setPageNo(currPage);
    // Keyword screens send the keyword, if any, and never a sort type; other screens send the sort
    // id instead.
    if (jumpData.isSupportKeyWord()) {
      if (searchKeyword != null) {
        requestStoreListRO.setSearchKey(searchKeyword);
      }
    } else {
      requestStoreListRO.setSortType(optionBean.getSortId());
    }
    if (optionBean.getSkuId() != null) {
      // A single sku becomes a one-element list; a non-empty server list from the order below
      // replaces it.
      requestStoreListRO.setServiceSkuId(ListUtils.toList(new Integer[]{optionBean.getSkuId()}));
    }

    if (jumpData.getOrderConfirmInfoBean() != null) {
      if (CollectionUtils.isNotEmpty(jumpData.getOrderConfirmInfoBean().getGroupIds())) {
        requestStoreListRO.setGroupIds(jumpData.getOrderConfirmInfoBean().getGroupIds());
      }
      List<TradeServerReqListBean> serverList = jumpData.getOrderConfirmInfoBean().getTradeServerReqRoList();
      // Server ids from the order confirmation take over the sku filter; entries with a null
      // server id are skipped and the rest are narrowed with intValue.
      if (CollectionUtils.isNotEmpty(serverList)) {
        //设置选中的服务
        List<Integer> selServerIds = new ArrayList<>(serverList.size());
        for (TradeServerReqListBean base : serverList) {
          if (base.getServerId() != null) {
            selServerIds.add(base.getServerId().intValue());
          }
        }
        requestStoreListRO.setServiceSkuId(selServerIds);
      }
      List<TradeGoodsReqListBean> goodsList = jumpData.getOrderConfirmInfoBean().getTradeGoodsReqRoList();
      if (CollectionUtils.isNotEmpty(goodsList)) {
        //设置选中的商品
        List<RequestStoreListRO.Item> selGoodsList = new ArrayList<>(goodsList.size());
        for (TradeGoodsReqListBean base : goodsList) {
          // Gift lines are skipped, so only non-gift goods are sent as items.
          if (base.isGift()) {
            continue;
          }
          RequestStoreListRO.Item item = new RequestStoreListRO.Item();
          item.setItemId(base.getGoodsId());
          item.setBuyerNum(base.getGoodsNum());
          item.setServiceNum(base.getServerNum());
          // The upkeep id is only set when the goods line has a maintenance id.
          if (base.getGoodMaintainId() != null) {
            item.setUpkeepId(base.getGoodMaintainId().intValue());
          }
          selGoodsList.add(item);
        }
        requestStoreListRO.setItems(selGoodsList);
      }
    }

    listPresenter.loadStoreList(requestStoreListRO);
  }

  private void queryApplyList() {
    RequestApplyListRO applyListRO = jumpData.getRequestApplyListRO();
    // Apply-list mode needs the request object from the jump data; without it a toast is shown and
    // nothing is sent.
    if (applyListRO == null) {
      ToastUtils.showShort("入参对象不能为空");
      return;
    }
    // Only location and page are written, on the caller's own request object, so the same object
    // carries the latest page between calls.
    applyListRO.setLongitude(LocationUtil.getLocationInfo().getLongitude());
    applyListRO.setLatitude(LocationUtil.getLocationInfo().getLatitude());
    applyListRO.setPageNo(currPage);
    listPresenter.loadApplyList(applyListRO);
  }

  private void handleStoreList(List<StoreRO> ROS) {
    // A null or empty page is passed to the base class as null rather than as an empty list.
    if (CollectionUtils.isNotEmpty(ROS)) {
      List<StoreBean> list = new ArrayList<>();
      for (StoreRO item : ROS) {
        StoreBean storeBean = new StoreBean(item);
        list.add(storeBean);
      }
      executeSuccess(list);
    } else {
      executeSuccess(null);
    }
  }

  @Override
  public String getEmptyHint() {
    // Keyword screens get a search-specific empty message; all others get the generic one.
    if (jumpData.isSupportKeyWord()) {
      return "没有找到您搜索的门店，请尝试更换关键词";
    }
    return "门店正在建设中，敬请期待";
  }

  @Override
  public boolean showRefreshButton() {
    // Keyword screens never show the refresh button; others follow the base class.
    if (jumpData.isSupportKeyWord()) {
      return false;
    }
    return super.showRefreshButton();
  }

  @Override
  public void showEmptyView(boolean flag) {
    if (isShowEmpty()) {
      // The empty view replaces the list only when there is no banner header, so loaded banners
      // keep the list visible even with no stores.
      if (flag && ((StoreListAdapter) adapter).getHeaderView() == null) {
        emptyView.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
      } else {
        emptyView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
      }
    } else {
      emptyView.setVisibility(View.GONE);
      mRefreshLayout.setVisibility(View.VISIBLE);
    }
  }

  // ============================= Banner 生成开始  ==========================================

  /**
   * true 停止Banner的自动轮播，false 开启
   */
  public void setBannerAutoPlay(boolean auto) {
    if (banner != null) {
      if (auto) {
        banner.stopAutoPlay();
      } else {
        banner.startAutoPlay();
      }
    }
  }

  @Override
  public void showBanner(BaseModel baseModel, List<BannerRO> list) {

  }

  /**
   * 清空轮播图
   */
  @Override
  public void clearBannerView() {
    ((StoreListAdapter) adapter).setHeaderView(null);
  }

  /**
   * 添加轮播图
   */
  @Override
  public void showBannerList(List<BannerRO> bannerList) {
    // An empty or null banner list removes any existing header, so the empty view can appear
    // again.
    if (CollectionUtils.isEmpty(bannerList)) {
      ((StoreListAdapter) adapter).setHeaderView(null);
      return;
    }
    // Stops the current carousel before it is replaced by a newly inflated one.
    setBannerAutoPlay(true);
    // Inflated against the RecyclerView without attaching it, so it gets the list's layout params;
    // the adapter adds it as a header.
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_store_list_head, mRecyclerView, false);

    banner = view.findViewById(R.id.banner);
    // If the layout has no banner view, no header is set and any earlier header stays.
    if (banner == null) {
      return;
    }
    // Slides change every 3000 ms.
    banner.setBannerStyle(1)
        .setDelayTime(3000)
        .setIndicatorGravity(6)
        .setImageLoader(new BannerImageLoader(8))
        .setImages(bannerList)
        .setOnBannerListener(position -> {
          BannerRO bannerBean = bannerList.get(position);
          if (bannerBean == null) {
            return;
          }
          // The position is 0-based but the event name is 1-based, e.g. the first banner sends
          // "store_list_banner_1".
          SensorsUtils.track("store_list_banner_" + (position + 1));
          SchemeRouteUtils.execute(bannerList.get(position).getJumpUrl());
        });
    banner.start();
    ((StoreListAdapter) adapter).setHeaderView(view);
  }

  // ============================= Banner 生成结束  ==========================================
}
