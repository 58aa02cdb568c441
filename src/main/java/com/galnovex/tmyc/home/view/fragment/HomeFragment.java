package com.galnovex.tmyc.home.view.fragment;

import app.home.adapter.BannerAdapter;

import com.galnovex.tmyc.R;
import listeners.HomeScrollListener;
import listeners.MileageKeyboardListener;

import annotation.CollectsViewTypes;

import util.ListUtils;

import cache.HomeModuleCache;

import modules.HomeViewTypes;

import contract.HomeContract.HomeView;

import com.blankj.utilcode.util.CollectionUtils;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.home.data.model.BannerModel;
import com.galnovex.tmyc.home.data.model.CarInfoModel;
import com.galnovex.tmyc.home.data.model.GuideModel;
import com.galnovex.tmyc.home.data.model.IconModel;
import com.galnovex.tmyc.home.data.model.StoreModel;
import com.galnovex.tmyc.home.data.model.StudyRoomModel;
import com.galnovex.tmyc.home.data.model.TopBarModel;
import com.galnovex.tmyc.home.presenter.HomePresenter;
import com.galnovex.tmyc.location.view.ChooseCityActivity;
import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.SoftKeyBoardListener;
import com.evlerel.common.utils.helper.PermissionHelper;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.LiquidAdapter;
import com.evlerel.common.utils.liquid.annotation.ModelType;
import com.evlerel.common.widget.dialog.ScreenUtil;
import com.evlerel.common.widget.refreshlayout.SimpleSmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@CreatePresenter(presenter = HomePresenter.class)
public class HomeFragment extends BaseMvpFragment implements HomeView {

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R2.id.view_fill_status_bar)
    public View viewFillStatusBar;

    @BindView(R2.id.iv_top_bar_background)
    public ImageView ivTopBarBackground;

    @BindView(R2.id.iv_top_bar_upglide_background)
    public ImageView ivTopBarUpglideBackground;

    @BindView(R2.id.btn_city_change)
    public TextView btnCityChange;

    @BindView(R2.id.layout_upglide_top_bar)
    public RelativeLayout layoutUpglideTopBar;

    @BindView(R2.id.refresh_layout)
    public SimpleSmartRefreshLayout refreshLayout;

    @BindView(R2.id.tv_news_count)
    public TextView tvNewsCount;

    @BindView(R2.id.rl_news)
    public RelativeLayout rlNews;

    // 顶部扫描二维码
    @BindView(R2.id.iv_scan)
    public ImageView ivScan;

    // 首页模块
    public HomeViewTypes viewTypes = new HomeViewTypes();

    // 首页Presenter
    @PresenterVariable
    public HomePresenter presenter;
    public LiquidAdapter<HomeViewTypes> adapter;
    public List<BaseModel> cachedModels = new ArrayList<>();
    public List<BaseModel> displayModels = new ArrayList<>();
    public float scrollOffset = 0;
    public int scrollRange = 0;
    public boolean usingCachedData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    private void renderModels(List<BaseModel> models) {
        collectModelTypes(models);
        dispatchModels(models);
    }

    private void applyNewModels(List<BaseModel> models) {
        models.add(0, new TopBarModel());
        List<Integer> viewTypes = collectModelTypes(models);

        // 第一次请求的新数据和缓存一致时，不刷新首页模板
        if (usingCachedData
                && Objects.equals(viewTypes, HomeModuleCache.getViewTypes())) {
            LogUtils.e("第一次请求的新数据和缓存一致，不需要更新缓存，不需要刷新首页模板，已用缓存模板查模板内容");
            usingCachedData = false;
            return;
        }
        usingCachedData = false;
        // 更新新数据viewTypes到缓存
        HomeModuleCache.saveViewTypes(viewTypes);

        dispatchModels(models);
    }

    /**
     * 执行每个模板的数据逻辑
     */
    private void dispatchModels(List<BaseModel> models) {
        if (CollectionUtils.isEmpty(models)) {
            return;
        }
        cachedModels.clear();
        cachedModels.addAll(models);
        displayModels.clear();

        displayModels.add(models.get(0));

        LogUtils.e("-----------------------请求每个模块的数据  开始");
        for (int i = 0; i < models.size(); i++) {
            BaseModel baseModel = models.get(i);
            if (baseModel instanceof IconModel) {
                presenter.loadIcon((IconModel) baseModel);
            } else if (baseModel instanceof CarInfoModel) {
                adapter.notifyByModel(baseModel);
                loadCarData((CarInfoModel) baseModel);
            } else if (baseModel instanceof BannerModel) {
                presenter.loadBanner((BannerModel) baseModel);
            } else if (baseModel instanceof StoreModel) {
                presenter.loadStores((StoreModel) baseModel);
            } else if (baseModel instanceof StudyRoomModel) {
                presenter.loadArticles((StudyRoomModel) baseModel);
            } else if (baseModel instanceof GuideModel) {
                presenter.loadGuessYouLike((GuideModel) baseModel);
            }
        }
    }

    /**
     * 设置软键盘监听
     */
    private void setupKeyboardListener() {
        SoftKeyBoardListener.setListener(getActivity(), new MileageKeyboardListener(this));
    }

    private void refresh() {
        presenter.loadHomeData();
        updateUnreadCount();
    }

    /**
     * 头部填充系统栏
     */
    private void fillStatusBar() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewFillStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtil.getStatusBarHeight(Objects.requireNonNull(getActivity()));
        viewFillStatusBar.setLayoutParams(lp);
    }

    private void updateUnreadCount() {
        int unreadCount = SPUtils.getInstance().getInt("KEY_MSG_UNREAD_COUNT");
        tvNewsCount.setText(String.valueOf(Math.min(unreadCount, 99)));
        tvNewsCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * 首页模块缓存数据处理
     */
    private void loadCachedModels() {
        List<BaseModel> cachedModels = HomeModuleCache.getModels();
        LogUtils.e("获取模板缓存数据：" + cachedModels.toString());
        renderModels(cachedModels);
        usingCachedData = true;
        // 自动下拉刷新请求接口模板最新数据
        refreshLayout.autoRefresh();
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        adapter = new LiquidAdapter<>(getActivity(), displayModels, viewTypes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.divider_list)));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置首页滚动监听
     */
    private void setupScrollListener() {
        final int limitTop = (int) getResources().getDimension(R.dimen.home_top_bar_limit_top);
        final int limitShow = ((int) getResources().getDimension(R.dimen.home_top_bar_limit_show)) - limitTop;

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new HomeScrollListener(this, limitTop, limitShow, layoutManager));
    }


    /**
     * 收集viewType
     */
    @CollectsViewTypes
    private List<Integer> collectModelTypes(List<BaseModel> models) {
        List<Integer> viewTypes = ListUtils.newList();

        for (int i = 0; i < models.size(); i++) {
            BaseModel baseModel = models.get(i);
            baseModel.setPosition(i);

            ModelType annotation = baseModel.getClass().getAnnotation(ModelType.class);
            if (annotation != null) {
                viewTypes.add(annotation.value());
            }
        }
        return viewTypes;
    }


    @BusUtils.Bus(tag = "TAG_CHANGECITY")
    public void chooseCity(LocationUtil.City city) {
        LogUtils.e("首页收到刷新通知----切换城市");
        // 首先刷新城市内容
        for (BaseModel model : displayModels) {
            if (model instanceof TopBarModel) {
                adapter.notifyByModel(model);
                break;
            }
        }
        // 更新首页城市
        btnCityChange.setText(LocationUtil.getCity().getCity());
        // 城市改变，刷新首页数据
        refresh();
    }

    @Override
    public void onRequestFailed() {
        LogUtils.e("首页模板请求数据 -----请求失败或数据错误");
        usingCachedData = false;
        refreshLayout.finishRefresh();
    }

    @Override
    public void onModelsLoaded(List<BaseModel> models) {
        // 首页的数据
        LogUtils.e("首页模板请求数据：" + models.toString());
        applyNewModels(models);
        // 关闭刷新框
        refreshLayout.finishRefresh();
    }

    @Override
    public void initViews(View root, Bundle savedInstanceState) {
        // 绑定总线
        BusUtils.register(this);
        fillStatusBar();
        btnCityChange.setText(LocationUtil.getCity().getCity());
        btnCityChange.setOnClickListener(v -> {
            // 切换城市
            ChooseCityActivity.launch();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 顶部点击扫描
        ivScan.setOnClickListener(v -> {
            SensorsUtils.track("btn_main_scan");
            PermissionHelper.requestCamera(() -> {
                ArouterUtils.startActivity("/common/VerificationCaptureActivity");
            }, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //模板适配器
        setupRecyclerView();
        //滑动监听
        setupScrollListener();
        //监听软键盘的弹出
        setupKeyboardListener();
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        //读取缓存到页面
        loadCachedModels();

    }


    @Override
    public void onDestroyView() {
        BusUtils.unregister(this);
        super.onDestroyView();

    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // 隐藏的时候关闭自动轮播
        toggleBannerAutoPlay(true);
    }

    @BusUtils.Bus(tag = "tag_mylove_car_val_change")
    public void onMyLoveCarChange() {
        // 首页刷新数据
        LogUtils.e("首页收到刷新通知----默认爱车数据变动");
        // 首先刷新首页的默认爱车数据
        for (BaseModel model : displayModels) {
            if (model instanceof CarInfoModel) {
                adapter.notifyByModel(model);
                break;
            }
        }
        // 刷新首页最新模板
        refresh();
    }

    @BusUtils.Bus(tag = "BUS_TAG_EDIT_ROAD_TIME")
    public void onMyLoveCarChangeByHome(EditMyCarOption option) {
        LogUtils.e("首页收到通知----首页编辑爱车请求更新option = " + JSON.toJSONString(option));
       presenter.saveMyCar(option);
    }


    @Override
    public void onStart() {
        super.onStart();
        // 启动时开启自动轮播
        toggleBannerAutoPlay(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // 隐藏的时候关闭自动轮播
        toggleBannerAutoPlay(true);
    }

    @OnClick(R2.id.rl_news)
    public void onViewClicked() {
        SensorsUtils.track("btn_main_msg");
        ArouterUtils.startActivity("/message/MessageActivity");
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // 显示的时候启动自动轮播
        toggleBannerAutoPlay(false);
    }


    @BusUtils.Bus(tag = "TAG_MEMBER_INFO_CHANGE")
    public void refreshMemberCardInfo() {
        LogUtils.e("-------------------首页收到通知--会员卡信息有变更");
        if (CollectionUtils.isEmpty(displayModels)) {
            return;
        }
        boolean reloadStore = false;
        boolean reloadBanner = false;
        for (BaseModel model : displayModels) {
            if (model instanceof StoreModel) {
                reloadStore = true;
                presenter.loadStores((StoreModel) model);
            }
            if (model instanceof BannerModel) {
                reloadBanner = true;
                presenter.loadBanner((BannerModel) model);
            }
        }

        if (reloadStore && reloadBanner) {
            // 已经刷新了，直接返回即可
            return;
        }
        if (CollectionUtils.isEmpty(cachedModels)) {
            return;
        }
        for (BaseModel model : cachedModels) {
            if (!reloadStore && model instanceof StoreModel) {
                presenter.loadStores((StoreModel) model);
            }
            if (!reloadBanner && model instanceof BannerModel) {
                presenter.loadBanner((BannerModel) model);
            }
        }
    }

    @BusUtils.Bus(tag = "MSG_UNREAD_CHANGE")
    public void refreshUnRead() {
        updateUnreadCount();
        if (!displayModels.isEmpty()) {
            adapter.notifyByModel(displayModels.get(0));
        }
    }

    @BusUtils.Bus(tag = "BUG_TAG_LIVE_IS_FINISHED")
    public void refreshVideo() {
        LogUtils.e("-------------------首页收到通知--bus --直播结束");
        for (BaseModel model : displayModels) {
            if (model instanceof CarInfoModel) {
                if (UserManager.getInstance().isLogin() && UserManager.getInstance().hasCar()) {
                    // 有车才请求
                    presenter.loadVideo((CarInfoModel) model);
                }
            }
        }
    }

    @BusUtils.Bus(tag = "LOGIN_SUCCESS")
    public void refreshWhenLogin() {
        // 登录成功，刷新数据
        LogUtils.e("首页收到刷新通知----登录成功");
        // 登录成功后刷新默认爱车
        for (BaseModel model : displayModels) {
            if (model instanceof CarInfoModel) {
                adapter.notifyByModel(model);
                break;
            }
        }
        refresh();
        presenter.loadCars();
    }

    @BusUtils.Bus(tag = "LOGOUT_SUCCESS")
    public void refreshWhenLoginOut() {
        // 退出登录成功，刷新数据
        LogUtils.e("首页收到刷新通知----退出登录成功");
        refresh();
    }

    @Override
    public void refreshCarInfo(CarInfoModel model) {
        adapter.notifyByModel(model);
    }

    @Override
    public void refreshCarDetail(CarInfoModel model) {
        adapter.notifyByModel(model);
    }

    private void loadCarData(CarInfoModel model) {
        if (!UserManager.getInstance().isLogin() || !UserManager.getInstance().hasCar()) {
            presenter.loadCarInfo(model);
        }

        if (UserManager.getInstance().isLogin() && UserManager.getInstance().hasCar()) {
            presenter.loadCarTips(model);
            presenter.loadUpkeep(model);
            presenter.loadVideo(model);
        }
    }


    @Override
    public void updateCarInfo(CarInfoModel model) {
        adapter.notifyByModel(model);
    }

    @Override
    public void showIcon(IconModel iconModel) {
        adapter.notifyByModel(iconModel);
    }

    @Override
    public void showBanner(BannerModel model) {
        adapter.notifyByModel(model);
    }

    @Override
    public void showStudyRoom(StudyRoomModel model) {
        adapter.notifyByModel(model);
    }

    @Override
    public void showGuide(GuideModel model) {
        adapter.notifyByModel(model);
    }

    @Override
    public void showStore(StoreModel model) {
        adapter.notifyByModel(model);
    }

    @Override
    public void showCarInfo(CarInfoModel model) {
        adapter.notifyByModel(model);
    }

    private void toggleBannerAutoPlay(boolean isStop) {
        BannerAdapter bannerAdapter = (BannerAdapter) adapter.queryAdapterByViewType(getActivity(), 1001);
        if (bannerAdapter != null) {
            if (bannerAdapter.getBanner() != null) {
                if (isStop) {
                    bannerAdapter.getBanner().stopAutoPlay();
                } else {
                    bannerAdapter.getBanner().startAutoPlay();
                }
            }
        }
    }



    public static float getScrollOffset(HomeFragment homeFragment) {
        return homeFragment.scrollOffset;
    }

    public static float setScrollOffset(HomeFragment homeFragment, float scrollOffset) {
        homeFragment.scrollOffset = scrollOffset;
        return homeFragment.scrollOffset;
    }

    public static int getScrollRange(HomeFragment homeFragment) {
        return homeFragment.scrollRange;
    }

    public static int setScrollRange(HomeFragment homeFragment, int scrollRange) {
        homeFragment.scrollRange = scrollRange;
        return homeFragment.scrollRange;
    }

    public static HomePresenter getPresenter(HomeFragment homeFragment) {
        return homeFragment.presenter;
    }

    public static LiquidAdapter getAdapter(HomeFragment homeFragment) {
        return homeFragment.adapter;
    }

}
