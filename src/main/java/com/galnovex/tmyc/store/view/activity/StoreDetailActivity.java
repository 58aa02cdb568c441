/*
 * Shows a store's detail screen as a vertical list of modules. init builds nine module models in a
 * fixed order, gives each its index, and asks the presenters to load each one. The presenter
 * callbacks then either hand a model to adapter.addData (base info, banner, appraise) or ask the
 * adapter to redraw it with notifyByModel (serving, appointment, VIP, coupon, service, set-meal).
 * Event-bus subscriptions reload parts of the list when membership, live state or coupons change.
 * Coupon picking and drawing go through a dialog manager created at the end of init. The current
 * store is shared through StoreHolder, which addStoreBaseInfo fills, the favourite buttons read
 * and onDestroy clears.
 */
package com.galnovex.tmyc.store.view.activity;

import contract.StoreContract;

import app.store.adapter.CouponDialogManager;
import app.store.adapter.StoreHolder;

import adapter.ViewTypeRegistry;

import app.store.ui.StoreDetailScrollListener;

import com.blankj.utilcode.util.CollectionUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.data.model.BannerModel;
import com.galnovex.tmyc.main.bean.banner.BannerRO;
import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.main.bean.request.RequestCommentRO;
import com.galnovex.tmyc.main.bean.request.RequestCouponDrawRO;
import com.galnovex.tmyc.main.bean.request.RequestMemberCardTemplateTxt;
import com.galnovex.tmyc.main.bean.request.RequestVideoRO;
import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.player.enums.VideoTypeEnum;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;
import com.galnovex.tmyc.store.data.bean.StoreBean;
import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.galnovex.tmyc.store.data.model.AppointmentModel;
import com.galnovex.tmyc.store.data.model.AppraiseModel;
import com.galnovex.tmyc.store.data.model.CouponModel;
import com.galnovex.tmyc.store.data.model.ServingModel;
import com.galnovex.tmyc.store.data.model.SetMealCardModel;
import com.galnovex.tmyc.store.data.model.StoreBaseInfoModel;
import com.galnovex.tmyc.store.data.model.StoreServiceModel;
import com.galnovex.tmyc.store.data.model.VipModel;
import com.galnovex.tmyc.store.data.request.RequestConstructionExplain;
import com.galnovex.tmyc.store.data.request.RequestSetMealCardQueryRO;
import com.galnovex.tmyc.store.data.request.RequestStoreDetailRO;
import com.galnovex.tmyc.store.presenter.StoreBannerPresenter;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.ClickUtil;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.LiquidAdapter;
import com.evlerel.common.widget.dialog.ScreenUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @className StoreDetailActivity
 * 门店详情
 **/
@CreatePresenter(presenter = {StoreDetailPresenter.class, StoreBannerPresenter.class})
@Route(path = "/store/StoreDetailActivity")
public class StoreDetailActivity extends BaseMvpActivity implements StoreContract.DataView, StoreContract.ActionView {

    // Event-bus tags used by the subscriber methods below; a sender elsewhere must post with the
    // same string to reach them.
    public static final String TAG_QUERY_CONSTRUCTION_EXPLAIN = "BUS_TAG_QUERY_CONSTRUCTION_EXPLAIN";
    public static final String TAG_SELECT_COUPON = "BUS_TAG_SELECT_COUPON";
    public static final String TAG_DRAW_COUPON = "BUS_TAG_DRAW_COUPON";

    @BindView(R.id.rl_root)
    public RelativeLayout rlRoot;
    @BindView(R.id.iv_return)
    public TextView ivReturn;
    @BindView(R.id.iv_collection)
    public ImageView ivCollection;
    @BindView(R.id.iv_upglide_collection)
    public ImageView ivUpglideCollection;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.view_fill_status_bar)
    public View viewFillStatusBar;
    @BindView(R.id.iv_top_bar_upglide_background)
    public ImageView ivTopBarUpglideBackground;
    @BindView(R.id.layout_upglide_top_bar)
    public RelativeLayout layoutUpglideTopBar;
    @BindView(R.id.tv_public_live)
    public LinearLayout tvPublicLive;

    // Built in initAdapter and null until init has run; every add and redraw below goes through
    // it.
    public LiquidAdapter<ViewTypeRegistry> adapter;
    public ViewTypeRegistry viewTypeRegistry = new ViewTypeRegistry();
    // All module models in their fixed order, filled by initModels; the bus refreshes that scan it
    // reach a module even before its first result has arrived.
    public List<BaseModel> modelList = new ArrayList<>();
    // List handed to the adapter as its data; requestModuleData clears it, and showDrawResult and
    // getCouponSuccess scan it, so those two reach only models present in it.
    public List<BaseModel> displayList = new ArrayList<>();

    // Read from the launch bundle under jump_data_key, or -1 when absent; every request object
    // built here copies it.
    public Long storeId;

    // Created at the end of init, after the module requests are sent, and released in onDestroy.
    public CouponDialogManager couponHelper;

    // True when the last showPublicLive call got a non-empty video list.
    public boolean hasPublicLive;
    // Scroll amount kept for the scroll listener, which reads and writes it through the static
    // accessors below.
    public float scrollOffset = 0f;

    @PresenterVariable
    public StoreDetailPresenter storePresenter;
    @PresenterVariable
    public StoreBannerPresenter bannerPresenter;

    // Static accessors let StoreDetailScrollListener reach this activity's scroll and live state
    // from outside.
    public static float getScrollOffset(StoreDetailActivity activity) {
        return activity.scrollOffset;
    }

    public static boolean hasPublicLive(StoreDetailActivity activity) {
        return activity.hasPublicLive;
    }

    // Returns the value it stored, so a caller can assign and use it in one expression.
    public static float setScrollOffset(StoreDetailActivity activity, float scrollOffset) {
        activity.scrollOffset = scrollOffset;
        return scrollOffset;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_detail;
    }

    /**
     * 订阅 查询施工说明
     *
     * @param serviceSkuId
     */
    @BusUtils.Bus(tag = TAG_QUERY_CONSTRUCTION_EXPLAIN)
    public void queryConstructionExplain(String serviceSkuId) {
        LogUtils.e("-------------------请求查询施工说明 bus-----------serviceSkuId = " + serviceSkuId);

        // A null or empty id sends no request; otherwise the id is wrapped and passed to the
        // presenter.
        if (TextUtils.isEmpty(serviceSkuId)) {
            return;
        }
        RequestConstructionExplain requestConstructionExplain = new RequestConstructionExplain();
        requestConstructionExplain.setServiceSkuId(serviceSkuId);
        storePresenter.loadConstructionExplain(requestConstructionExplain);
    }

    /**
     * 订阅 刷新会员卡信息 bus
     */
    @BusUtils.Bus(tag = "TAG_MEMBER_INFO_CHANGE")
    public void refreshMemberCardInfo() {
        LogUtils.e("-------------------门店详情收到通知--bus --会员卡信息有变更");
        // Scans modelList rather than displayList, so the VIP module is reloaded even if it has
        // not been shown yet; each VipModel found gets a new template request.
        for (BaseModel baseModel : modelList) {
            if (baseModel instanceof VipModel) {
                requestMemberCardTemplate((VipModel) baseModel);
            }
        }
    }

    /**
     * 订阅直播结束 ，刷新门店详情状态bus
     */
    @BusUtils.Bus(tag = "BUG_TAG_LIVE_IS_FINISHED")
    public void refreshVideo() {
        LogUtils.e("-------------------门店详情收到通知--bus --直播结束");
        // Each ServingModel is reloaded; requestServing sends nothing while no user is logged in.
        for (BaseModel baseModel : modelList) {
            if (baseModel instanceof ServingModel) {
                requestServing((ServingModel) baseModel);
            }
        }
    }

    @BusUtils.Bus(tag = TAG_SELECT_COUPON)
    public void chooseCoupon(StoreDetailServiceRO.ServiceItemRO serviceItemRO) {
        List<CouponRo> coupons = serviceItemRO.getCoupons();
        // The server id is recorded before the dialog opens, so a later showStoreService can find
        // this service's coupons again and refresh the open dialog; a coupon picked in the dialog
        // goes to submitCouponDraw.
        couponHelper.setSelectedId(serviceItemRO.getServerId());
        couponHelper.showCouponDialog(coupons, false, couponRo -> submitCouponDraw(couponRo));
    }

    @BusUtils.Bus(tag = TAG_DRAW_COUPON)
    public void drawCoupon(CouponRo couponRo) {
        // Same draw path as a coupon picked in the dialog.
        submitCouponDraw(couponRo);
    }

    public static void launch(StoreBean storeBean) {
        // A null store is ignored; otherwise its id travels under jump_data_key, which initView
        // reads back, and the route string must match this class's @Route path.
        if (storeBean == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putLong("jump_data_key", storeBean.getId());
        ArouterUtils.startActivity("/store/StoreDetailActivity", bundle);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The order matters: initModels must fill modelList before requestModuleData reads it, and
        // initAdapter must run first so the adapter exists when results are added or redrawn.
        BusUtils.register(this);
        initStatusBar();
        setStatusBarTransparentForFragment();
        UtilsStyle.statusBarLightMode(this, true);
        initScrollListener();
        initView();
        initAdapter();
        initModels();
        requestModuleData(modelList);

        // Created last; onDestroy checks it for null before release.
        couponHelper = new CouponDialogManager(this);
    }

    @Override
    public void onDestroy() {
        if (couponHelper != null) {
            couponHelper.release();
        }

        // Clears the shared store set by addStoreBaseInfo once this screen goes away.
        StoreHolder.setStore(null);
        super.onDestroy();
    }

    private void initStatusBar() {
        // The placeholder spans the full width and is as tall as the status bar, so content under
        // the transparent status bar starts below it; the cast requires the view's parent to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewFillStatusBar.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtil.getStatusBarHeight(Objects.requireNonNull(context));
        viewFillStatusBar.setLayoutParams(layoutParams);
    }

    private void initView() {
        // getLongExtra gives -1 when the key is missing, and the video request is sent only for
        // any other id.
        storeId = getIntent().getLongExtra("jump_data_key", -1);

        if (-1 != storeId) {
            RequestVideoRO requestVideoRO = new RequestVideoRO();
            requestVideoRO.setNczStoreId(storeId);
            storePresenter.loadVideo(requestVideoRO);
        }

        ivReturn.setOnClickListener(v -> {
            onCloseClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Both favourite icons behave the same way: the current flag in StoreHolder picks which
        // request is sent, so the store must already be loaded.
        ivCollection.setOnClickListener(view -> {
            requestStoreDetail(StoreHolder.getStore().isCollection());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ivUpglideCollection.setOnClickListener(view -> {
            requestStoreDetail(StoreHolder.getStore().isCollection());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initModels() {
        // Each model gets its list index as position, so StoreBaseInfoModel is 0 and AppraiseModel
        // is 8; changing the order of these adds changes those positions.
        modelList.clear();

        modelList.add(new StoreBaseInfoModel());
        modelList.add(new ServingModel());
        modelList.add(new AppointmentModel());
        modelList.add(new VipModel());
        modelList.add(new CouponModel());
        modelList.add(new BannerModel());
        modelList.add(new StoreServiceModel());
        modelList.add(new SetMealCardModel());
        modelList.add(new AppraiseModel());

        for (int i = 0; i < modelList.size(); i++) {
            modelList.get(i).setPosition(i);
        }
    }

    private void initAdapter() {
        // The adapter is given displayList as its data, not modelList.
        adapter = new LiquidAdapter<ViewTypeRegistry>(context, displayList, viewTypeRegistry);

        final LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // requireNonNull fails at once if the shadow drawable cannot be loaded; the drawable is
        // drawn between rows.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.store_drawable_bg_layer_shadow)));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    private void initScrollListener() {
        // The dimension comes back in pixels as a float, and the cast drops the fraction before it
        // is passed to the listener.
        int lastDy = (int) getResources().getDimension(R.dimen.dimen_139);
        recyclerView.addOnScrollListener(new StoreDetailScrollListener(this,lastDy));
    }

    private void requestModuleData(List<BaseModel> models) {
        // Null or empty input sends nothing and leaves displayList untouched.
        if (CollectionUtils.isEmpty(models)) {
            return;
        }
        // Cleared first, so results from this round start from an empty list.
        displayList.clear();

        LogUtils.e("-----------------------模拟请求每个模块的数据  开始");
        // Each model type picks its own loader. Banner goes to the banner presenter, Serving and
        // Appointment are skipped while logged out, and the rest go to storePresenter with a
        // request carrying storeId.
        for (BaseModel model : models) {
            if (model instanceof StoreBaseInfoModel) {
                RequestStoreDetailRO requestStoreDetailRO = new RequestStoreDetailRO();
                requestStoreDetailRO.setNczStoreId(storeId);
                storePresenter.loadStoreInfo((StoreBaseInfoModel) model, requestStoreDetailRO);
            } else if (model instanceof ServingModel) {
                requestServing((ServingModel) model);
            } else if (model instanceof BannerModel) {
                bannerPresenter.loadBannersForModel(model);
            } else if (model instanceof AppointmentModel) {
                // No appointment request is sent while logged out.
                if (!UserManager.getInstance().isLogin()) {
                    // 未登录
                } else {
                    RequestStoreDetailRO requestStoreDetailRO = new RequestStoreDetailRO();
                    requestStoreDetailRO.setNczStoreId(storeId);
                    storePresenter.loadAppointments((AppointmentModel) model, requestStoreDetailRO);
                }
            } else if (model instanceof VipModel) {
                requestMemberCardTemplate((VipModel) model);
            } else if (model instanceof CouponModel) {
                requestCoupon((CouponModel) model);
            } else if (model instanceof StoreServiceModel) {
                requestStoreService((StoreServiceModel) model);
            } else if (model instanceof SetMealCardModel) {
                RequestSetMealCardQueryRO requestSetMealCardQueryRO = new RequestSetMealCardQueryRO();
                requestSetMealCardQueryRO.setNczStoreId(storeId);
                storePresenter.loadSetMealCards((SetMealCardModel) model, requestSetMealCardQueryRO);
            } else if (model instanceof AppraiseModel) {
                RequestCommentRO requestCommentRO = new RequestCommentRO();
                requestCommentRO.setNczStoreId(storeId);
                storePresenter.loadAppraises((AppraiseModel) model, requestCommentRO);
            }
        }
    }

    @Override
    public void onRefreshFinished() {
    }

    @Override
    public void showPublicLive(List<LiveBroadCastRO.VideoRO> videoRoList) {
        // The button shows only for a non-empty list; the click handler captures this list and
        // opens the player with it, marked as a public live stream.
        hasPublicLive = CollectionUtils.isNotEmpty(videoRoList);

        tvPublicLive.setVisibility(hasPublicLive ? View.VISIBLE : View.GONE);
        ClickUtil.setSingleClick(tvPublicLive, v -> {
            LiveBroadCastRO liveBroadCastRO = new LiveBroadCastRO();
            liveBroadCastRO.setVideoType(VideoTypeEnum.LIVE.getType());
            liveBroadCastRO.setVideoRoList(videoRoList);
            liveBroadCastRO.setPublicLive(true);
            liveBroadCastRO.setTitle("工位直播");
            PlayerActivity.launch(liveBroadCastRO);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void showConstructionExplain(String explain) {
        // Non-empty text opens the rule dialog; null or empty text shows a short toast instead.
        if (!TextUtils.isEmpty(explain)) {
            couponHelper.showRuleDialog(explain);
        } else {
            ToastUtils.showShort("暂无说明");
        }
    }

    // isCollection is the current favourite flag: true sends loadStoreStatus, false sends
    // loadStoreBase.
    private void requestStoreDetail(boolean isCollection) {
        RequestStoreDetailRO requestStoreDetailRO = new RequestStoreDetailRO();
        requestStoreDetailRO.setNczStoreId(storeId);
        if (isCollection) {
            storePresenter.loadStoreStatus(requestStoreDetailRO);
        } else {
            storePresenter.loadStoreBase(requestStoreDetailRO);
        }
    }

    private void requestMemberCardTemplate(VipModel model) {
        RequestMemberCardTemplateTxt requestMemberCardTemplateTxt = new RequestMemberCardTemplateTxt();
        requestMemberCardTemplateTxt.setReqChannel(1);
        requestMemberCardTemplateTxt.setStoreId(storeId);
        storePresenter.loadVipTemplate(model, requestMemberCardTemplateTxt);
    }

    private void requestStoreService(StoreServiceModel model) {
        RequestStoreDetailRO requestStoreDetailRO = new RequestStoreDetailRO();
        requestStoreDetailRO.setNczStoreId(storeId);
        storePresenter.loadStoreServices(model, requestStoreDetailRO);
    }

    private void requestCoupon(CouponModel model) {
        RequestCouponDrawRO requestCouponDrawRO = new RequestCouponDrawRO();
        requestCouponDrawRO.setNczStoreId(storeId);
        storePresenter.loadCoupon(model, requestCouponDrawRO);
    }

    private void requestServing(ServingModel model) {
        // Sends nothing while logged out, so the serving module then stays as it was.
        if (UserManager.getInstance().isLogin()) {
            RequestVideoRO requestVideoRO = new RequestVideoRO();
            requestVideoRO.setNczStoreId(storeId);
            storePresenter.loadServing(model, requestVideoRO);
        }
    }


    @Override
    public void showStoreBaseInfo(StoreBaseInfoModel model) {
        // The back control is a TextView and shows the store name as its text.
        ivReturn.setText(model.getStoreBean().getStoreName());
        updateCollection(model.getStoreBean().isCollection());
        addStoreBaseInfo(model);
    }

    @Override
    public void showBannerList(List<BannerRO> list) {
    }

    @Override
    public void showBanner(BaseModel model, List<BannerRO> list) {
        addBanner((BannerModel) model, list);
    }

    @Override
    public void showAppointment(AppointmentModel model) {
        notifyAppointment(model);
    }

    @Override
    public void showStoreService(StoreServiceModel model) {
        if (model != null && model.getStoreDetailServiceRO() != null) {
            StoreDetailServiceRO storeDetailServiceRO = model.getStoreDetailServiceRO();
            // Uses the service id saved by chooseCoupon to find that service's coupons in the
            // refreshed cosmetology and car-wash lists, then passes them to the dialog manager.
            List<CouponRo> coupons = CouponDialogManager.findCouponsByServiceId(couponHelper.getSelectedId(), storeDetailServiceRO
                    .getCosmetologyServerList(), storeDetailServiceRO.getWashCarList());
            couponHelper.refreshCoupons(coupons);
        }
        notifyStoreService(model);
    }

    @Override
    public void showCoupon(CouponModel model) {
        notifyCoupon(model);
    }

    @Override
    public void showDrawResult(DrawCouponResultRO drawCouponResultRO) {
        // This default stays only when the result is null; otherwise the server's description is
        // shown. Only on success are the coupon and service models in displayList reloaded.
        String msg = "领取失败";
        if (drawCouponResultRO != null) {
            msg = drawCouponResultRO.getDescription();
            if (drawCouponResultRO.isSuccess()) {
                for (BaseModel baseModel : displayList) {
                    if (baseModel instanceof CouponModel) {
                        requestCoupon((CouponModel) baseModel);
                    } else if (baseModel instanceof StoreServiceModel) {
                        requestStoreService((StoreServiceModel) baseModel);
                    }
                }
            }
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void showSetMealCard(SetMealCardModel model) {
        notifySetMealCard(model);
    }

    @Override
    public void showAppraise(AppraiseModel model) {
        addAppraise(model);
    }

    @Override
    public void showVip(VipModel model) {
        notifyVip(model);
    }

    @Override
    public void showServing(ServingModel model) {
        notifyServing(model);
    }

    /**
     * 获取优惠券数据
     *
     * @param couponRo
     */
    private void submitCouponDraw(CouponRo couponRo) {
        // A null coupon shows a toast and sends nothing; otherwise storeId and the coupon's
        // template id form the draw request.
        if (couponRo == null) {
            ToastUtils.showShort("优惠券不存在");
            return;
        }
        LogUtils.e("-------------------请求领取优惠券 bus-----------CouponName = " + couponRo.getCouponName());

        RequestCouponDrawRO requestCouponDrawRO = new RequestCouponDrawRO();
        requestCouponDrawRO.setNczStoreId(storeId);
        requestCouponDrawRO.setCouponTemplateId(couponRo.getCouponTemplateId());

        storePresenter.drawCoupon(requestCouponDrawRO);
    }

    private void updateCollection(boolean isCollection) {
        // Keeps the shared store's flag in step, so the next favourite click sends the other
        // request; each icon then switches between selected and normal, with the white images used
        // for the upglide icon.
        StoreHolder.getStore().setCollection(isCollection);
        if (isCollection) {
            ivCollection.setImageResource(R.drawable.t3_icon_like_select);
            ivUpglideCollection.setImageResource(R.drawable.t3_icon_like_select_white);
        } else {
            ivCollection.setImageResource(R.drawable.t3_icon_like_normal);
            ivUpglideCollection.setImageResource(R.drawable.t3_icon_like_normal_white);
        }
    }

    @Override
    public void onCollectionAdded() {
        updateCollection(true);
    }

    @BusUtils.Bus(tag = "BUS_TAG_COUPON_GETSUCCESS")
    public void getCouponSuccess() {
        // Same refresh as a successful draw in showDrawResult.
        for (BaseModel baseModel : displayList) {
            if (baseModel instanceof CouponModel) {
                requestCoupon((CouponModel) baseModel);
            } else if (baseModel instanceof StoreServiceModel) {
                requestStoreService((StoreServiceModel) baseModel);
            }
        }
    }

    @Override
    public void onCollectionRemoved() {
        updateCollection(false);
    }

    private void addBanner(BannerModel model, List<BannerRO> data) {
        // The banner list is stored on the model before the model is added.
        model.setData(data);
        adapter.addData(model);
    }

    private void addAppraise(AppraiseModel model) {
        adapter.addData(model);
    }

    /**
     * 添加门店基本信息
     *
     * @param model
     */
    private void addStoreBaseInfo(StoreBaseInfoModel model) {
        // Publishes the store bean for the favourite handlers before the row is added.
        StoreHolder.setStore(model.getStoreBean());
        adapter.addData(model);
    }

    // Modules created in initModels are redrawn by model rather than added again.
    private void notifyVip(VipModel model) {
        adapter.notifyByModel(model);
    }

    private void notifyCoupon(CouponModel model) {
        // The title is set again before each redraw.
        model.setModelTitle("优惠券");
        adapter.notifyByModel(model);
    }

    private void notifyStoreService(StoreServiceModel model) {
        adapter.notifyByModel(model);
    }

    private void notifySetMealCard(SetMealCardModel model) {
        adapter.notifyByModel(model);
    }

    private void notifyAppointment(AppointmentModel model) {
        adapter.notifyByModel(model);
    }

    private void notifyServing(ServingModel model) {
        adapter.notifyByModel(model);
    }
}
