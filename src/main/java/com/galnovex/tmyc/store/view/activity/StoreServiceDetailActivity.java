/*
 * Shows one store's detail screen as a single RecyclerView of section models: a photo section at
 * position 0, a service-feature section at position 1 and a paged list of other stores at position
 * 2, all under a pull-to-refresh layout. init reads the intent extras, builds the adapter and the
 * list request, binds the refresh listeners and then starts a refresh. refreshData and loadMore
 * both go through query, which asks the presenter for the store detail on page 1 only and for a
 * page of stores every time. The presenter callbacks fill or update the section models, and
 * updateListState keeps pageNo, noMoreData and the load-more switch in step with the size of each
 * page.
 */
package com.galnovex.tmyc.store.view.activity;

import com.galnovex.tmyc.R;
import store.adapter.StoreOtherAdapter;
import store.adapter.StorePhotoSectionAdapter;

import contract.ServiceDetailContract;

import holder.StoreDetailHolder;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.galnovex.tmyc.store.data.bean.StorePhotoInfo;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.store.data.model.StoreOtherModel;
import com.galnovex.tmyc.store.data.model.StorePhotoModel;
import com.galnovex.tmyc.store.data.model.StoreShopServiceModel;
import com.galnovex.tmyc.store.presenter.StoreServiceDetailPresenter;
import com.evlerel.common.data.bean.store.RequestApplyListRO;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.NetworkUtils;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.LiquidAdapter;
import com.evlerel.common.widget.refreshlayout.SimpleSmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.blankj.utilcode.util.CollectionUtils;

@CreatePresenter(presenter = StoreServiceDetailPresenter.class)
@Route(path = "/store/StoreServiceDetailActivity")
public class StoreServiceDetailActivity extends BaseMvpActivity implements ServiceDetailContract.View {

    //门店Id
    public String storeId;

    /**
     * A page with fewer than PAGE_SIZE stores is treated as the last one; a full page of 10 keeps
     * load-more enabled.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * refreshMode holds one of these: MODE_REFRESH replaces the store list and ends the pull-down
     * animation, while MODE_LOAD_MORE appends to the list and ends the load-more animation.
     */
    public static final int MODE_REFRESH = 1;
    public static final int MODE_LOAD_MORE = 2;

    @BindView(R.id.rv_list_036c)
    public RecyclerView rvList;
    @BindView(R.id.rl_root)
    public LinearLayout rlRoot;
    @BindView(R.id.m_refresh_layout)
    public SimpleSmartRefreshLayout mRefreshLayout;
    @PresenterVariable
    public StoreServiceDetailPresenter presenter;

    /* 服务项目列表头部 */
    public ArrayList<String> features;

    /* 页面标题 */
    public String title;

    /* 门店列表下一页 --> 默认页码为1 */
    public int pageNo = 1;

    /* 请求更新的模式 --> 默认为刷新数据 */
    public int refreshMode = MODE_REFRESH;

    /* true --> 加载更多没有数据 */
    public boolean noMoreData = false;

    /**
     * Built in initRecyclerView over models; once a section model exists, its section adapter is
     * looked up from here by view type and refreshed.
     */
    public LiquidAdapter<StoreDetailHolder> adapter;
    public LinearLayoutManager layoutManager;

    public StoreDetailHolder headerInfo = new StoreDetailHolder();

    /**
     * Section models; the photo lookup reads index 0 and the store-list lookup reads the last
     * index.
     */
    public List<BaseModel> models = new ArrayList<>();

    /**
     * nczStoreId
     * latitude
     * longitude
     * pageNo
     * pageSize
     */
    public RequestApplyListRO applyListRequest = new RequestApplyListRO();
    /**
     * Null until the first onStoreListLoaded; after that it is the list given to, or read back
     * from, the store-list model, and updateListState edits it in place.
     */
    public List<StoreRO> storeList = null;

    @Override
    public void onPhotoInfoLoaded(StorePhotoInfo storePhotoInfo) {
        // 刷新图片信息
        BaseModel baseModel = getModelAt(0);

        // When models is empty or its first entry is not a photo model, a new photo model at
        // position 0 is passed to the adapter through notifyByModel instead.
        if (baseModel != null && baseModel instanceof StorePhotoModel) {
            StorePhotoModel photoModel = (StorePhotoModel) baseModel;
            photoModel.setStorePhotoInfo(storePhotoInfo);
            // This path expects a section adapter for view type 2001 to exist whenever a photo
            // model is first in models.
            StorePhotoSectionAdapter photoSectionAdapter = adapter.queryAdapterByViewType(this, 2001);
            photoSectionAdapter.refresh();
        } else {
            StorePhotoModel photoModel = new StorePhotoModel();
            photoModel.setStorePhotoInfo(storePhotoInfo);
            photoModel.setPosition(0);
            adapter.notifyByModel(photoModel);
        }
    }

    @Override
    public void onStoreListLoaded(List<StoreRO> storeList) {
        // 取消刷新与加载
        finishRefreshing();

        // 适配列表信息
        BaseModel baseModel = getModelAt(models.size() - 1);
        // Only the last model is checked; with an empty models list getModelAt returns null and
        // the else branch builds the store-list model.
        if (baseModel != null && baseModel instanceof StoreOtherModel) {     // 模型已存在
            // The model's own list becomes this.storeList so updateListState edits the list the
            // model already holds; the parameter storeList shadows this field and carries the
            // newly loaded page.
            this.storeList = (((StoreOtherModel) baseModel).getStoreROList());

            updateListState(storeList);

            StoreOtherAdapter storeOtherAdapter = adapter.queryAdapterByViewType(this, 2002);
            storeOtherAdapter.refresh();
        } else {    // 模型不存在时,创建新的门店列表模型
            StoreOtherModel storeOtherModel = new StoreOtherModel();
            StoreJumpData storeJumpData = new StoreJumpData();
            // The model's jump data keeps the current list request, which carries the store id and
            // location.
            storeJumpData.setRequestApplyListRO(applyListRequest); // 保存参数

            storeOtherModel.setStoreJumpData(storeJumpData);
            // A fresh list has to exist before updateListState runs, because that method clears
            // and fills this.storeList.
            this.storeList = new ArrayList<>();
            storeOtherModel.setStoreROList(this.storeList);
            // Position 2 places the store list after the photo section (0) and the feature section
            // (1).
            storeOtherModel.setPosition(2);

            updateListState(storeList);
            adapter.notifyByModel(storeOtherModel);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onStart.
        BusUtils.unregister(this);
        super.onDestroy();
    }

    private void initRecyclerView() {
        // 设置模值门店列表信息
        applyListRequest.setNczStoreId(Long.parseLong(storeId));
        // The location is read only once here, so every later refresh and page reuses these
        // coordinates.
        LocationUtil.LocationInfo locationInfo = LocationUtil.getLocationInfo();
        applyListRequest.setLatitude(locationInfo.getLatitude());
        applyListRequest.setLongitude(locationInfo.getLongitude());

        // 设置服务项目列表
        if (!CollectionUtils.isEmpty(features)) {
            StoreShopServiceModel storeShopServiceModel = new StoreShopServiceModel();
            storeShopServiceModel.setFeatureList(features);
            storeShopServiceModel.setPosition(1);
            models.add(storeShopServiceModel);
        }

        adapter = new LiquidAdapter<>(context, models, headerInfo);
        layoutManager = new LinearLayoutManager(context);
        rvList.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // requireNonNull throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.divider_list)));
        rvList.addItemDecoration(dividerItemDecoration);
        rvList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_service_detail;
    }

    @Override
    public void onRequestFailed(Integer errorCode, String errorMsg) {
        finishRefreshing();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);

        Bundle bundle = getIntent().getExtras();
        // The keys match the ones written by start.
        storeId = bundle.getString("nczStoreId");
        features = bundle.getStringArrayList("features");
        title = bundle.getString("title");
        menu_title.setText(title);
        menu_title.getPaint().setFakeBoldText(true);
        // initRecyclerView needs storeId and features to be set first, and the listeners are bound
        // before scrollToTopAndRefresh so that the automatic refresh goes through refreshData.
        initRecyclerView();
        bindRefreshListeners();
        scrollToTopAndRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    /**
     * 滚动到顶部并刷新界面
     */
    public void scrollToTopAndRefresh() {
        // Scrolls only when item 0 is not fully visible.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
            rvList.scrollToPosition(0);
        }
        // The auto refresh is posted 200 ms later rather than run at once.
        mRefreshLayout.postDelayed(() -> mRefreshLayout.autoRefresh(), 200L);
    }

    @Override
    public void query() {
        //如果需要重新刷新数据
        if (pageNo == 1) {
            // The store detail is fetched only for page 1, which refreshData sets; load-more
            // requests fetch only the next page of stores.
            presenter.loadServiceDetail(storeId);
        }

        // pageNo is 1 after refreshData, or the value updateListState moved it to, for example 2
        // after a full first page.
        applyListRequest.setPageNo(pageNo);
        applyListRequest.setPageSize(PAGE_SIZE);
        presenter.loadServiceApply(this, applyListRequest);
    }

    /**
     * 取消刷新与加载
     */
    public void finishRefreshing() {
        // rvList is nulled by the view binding's unbind, so a late callback after that ends
        // without touching the refresh layout.
        if (rvList != null) {
            if (refreshMode == MODE_REFRESH) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 绑定刷新监听
     */
    public void bindRefreshListeners() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());
    }

    public void loadMore() {
        // The mode is set first so that finishRefreshing and updateListState use load-more
        // behaviour even when no request is sent.
        refreshMode = MODE_LOAD_MORE;
        LogUtils.d("loadMoreRefresh");
        if (NetworkUtils.isNetworkConnected()) {
            // Once noMoreData is set, the load-more animation is just stopped and no request is
            // sent.
            if (!noMoreData) {
                query();
            } else {
                finishRefreshing();
            }
        } else {
            finishRefreshing();
        }
    }

    public void refreshData() {
        refreshMode = MODE_REFRESH;
        if (NetworkUtils.isNetworkConnected()) {
            // Paging is reset before query so that the request asks for page 1 and the store
            // detail is loaded again.
            pageNo = 1;
            noMoreData = false;
            query();
        } else {
            finishRefreshing();
        }
    }

    /**
     * 更新列表状态
     */
    public void updateListState(List<StoreRO> storeList) {
        // On refresh the list is replaced: 10 stores turn load-more on and set pageNo to 2, 7
        // stores set noMoreData and turn load-more off, and an empty result only turns load-more
        // off.
        if (refreshMode == MODE_REFRESH) {
            this.storeList.clear();
            if (!CollectionUtils.isEmpty(storeList)) {
                this.storeList.addAll(storeList);
                if (storeList.size() < PAGE_SIZE) {
                    noMoreData = true;
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    pageNo = 2;
                    noMoreData = false;
                }
            } else {
                mRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            // On load-more, a full page appends and advances pageNo (2 becomes 3); a short page or
            // an empty one sets noMoreData and turns load-more off.
            if (!CollectionUtils.isEmpty(storeList)) {
                this.storeList.addAll(storeList);
                if (storeList.size() < PAGE_SIZE) {
                    noMoreData = true;
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    pageNo++;
                }
            } else {
                noMoreData = true;
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Returns null for an empty list and moves a negative index to 0; an index at or past the size
     * would throw, so callers pass 0 or size-1.
     */
    private BaseModel getModelAt(int index) {
        if (CollectionUtils.isEmpty(models)) {
            return null;
        }

        if (index < 0) {
            index = 0;
        }
        return models.get(index);
    }

    /**
     * 跳转至 门店服务详情页
     *
     * @param storeId  门店 storeId
     * @param title    页面标题
     * @param features 门店标签列表
     */
    public static void start(String storeId, String title, List<String> features) {
        // Copies features so that a null or empty input still sends an empty list under
        // "features".
        ArrayList<String> strings = new ArrayList<>();
        if (!CollectionUtils.isEmpty(features)) {
            strings.addAll(features);
        }
        Bundle bundle = new Bundle();
        bundle.putString("nczStoreId", storeId);
        bundle.putString("title", title);
        bundle.putStringArrayList("features", strings);
        ArouterUtils.startActivity("/store/StoreServiceDetailActivity", bundle);
    }
}
