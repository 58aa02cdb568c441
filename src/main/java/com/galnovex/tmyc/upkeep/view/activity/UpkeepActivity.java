/*
 * Shows the maintenance item list for the user's default car, grouped as classify groups, then
 * categories, item categories, installation locations and items. init reads an UpkeepListRequest
 * from the intent, binds the car header, wires listeners and the bottom fragments, then asks the
 * presenter for items; the presenter answers through showCategories, which builds the adapter, the
 * tabs and the category popup. Bus handlers, registered in onStart and unregistered in onDestroy,
 * change the adapter's tree in place, then refresh the list and the bottom summary. Coupons go
 * requestCoupons, presenter, onCouponsLoaded dialog, drawCoupon, onCouponDrawn toast.
 */
package com.galnovex.tmyc.upkeep.view.activity;

import annotation.CollectsViewTypes;

import app.store.adapter.CouponDialogManager;

import util.ListUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.main.bean.request.RequestCouponDrawRO;
import com.galnovex.tmyc.main.bean.request.RequestCouponQueryRO;
import com.galnovex.tmyc.main.enums.ReqChannelEnum;
import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepCategorysBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepChoiceOptionBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepClassifyBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepDescBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepInstallationLocationAndItemsBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemCategorysBean;
import com.galnovex.tmyc.upkeep.data.option.RepleacementGoodsRequest;
import com.galnovex.tmyc.upkeep.data.option.UpkeepListRequest;
import com.galnovex.tmyc.upkeep.presenter.UpkeepPresenter;
import com.galnovex.tmyc.upkeep.view.fragment.UpkeepBottomBarFragment;
import com.galnovex.tmyc.upkeep.view.fragment.VipCardBarFragment;
import com.evlerel.common.InitManager;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.BaseConvert;
import com.evlerel.common.utils.KeyboardUtils;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.SuffixEditText;
import com.evlerel.common.widget.dialog.SimpleDialog;
import com.evlerel.common.widget.refreshlayout.SimpleSmartRefreshLayout;

import app.upkeep.ui.UpkeepClassifyAdapter;

import contract.UpkeepContract;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.upkeep.ui2.UpkeepAppBarListener;
import app.upkeep.ui2.UpkeepBottomBarListener;
import app.upkeep.ui2.UpkeepDialogClickListener;
import app.upkeep.ui2.UpkeepKeyboardToggleListener;
import app.upkeep.ui2.UpkeepMileageFocusListener;
import app.upkeep.ui2.UpkeepScrollListener;
import app.upkeep.ui2.UpkeepTabSelectedListener;

import app.upkeep.dialog.UpkeepCategoryDialog;
import app.upkeep.dialog.UpkeepDescDialog;

import app.filter.GridFilterPopup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

/**
 * The route path is what ARouter callers use to open this screen; other screens here are opened
 * the same way by path through ArouterUtils.
 */
@Route(path = "/upkeep/upkeep_activity",extras = 2)
@CreatePresenter(presenter = UpkeepPresenter.class)
public class UpkeepActivity extends BaseMvpActivity implements UpkeepContract.View2 {

    /**
     * Every query and edit goes through this presenter; its results come back through the
     * UpkeepContract.View2 methods below, such as showCategories, markTipsShown and
     * onCouponsLoaded.
     */
    @PresenterVariable
    public UpkeepPresenter presenter;

    @BindView(R.id.appBar)
    public AppBarLayout appBar;
    @BindView(R.id.tv_record_road_time)
    public TextView tvRoadTime;
    @BindView(R.id.et_normal)
    public EditText etNormal;
    @BindView(R.id.flTopWriteCarInfoTips)
    public View flTopWriteCarInfoTips;
    @BindView(R.id.et_mileage)
    public SuffixEditText etMileage;
    @BindView(R.id.iv_car_icon)
    public ImageView ivCarIcon;
    @BindView(R.id.iv_top)
    public ImageView ivTopBg;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    public SimpleSmartRefreshLayout refreshLayout;
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.bottom_body)
    public View bottom_body;

    @BindView(R.id.clEmpty)
    public View clEmpty;

    @BindView(R.id.ll_test_tab)
    public LinearLayout llTestTab;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    /**
     * Assigned only in showCategories, and replaced on each call; until then it is null. Its
     * datasource is the tree that the bus handlers and onItemCategoryUpdated change in place.
     */
    public UpkeepClassifyAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Rebuilt on every bindCarInfo call, so each car refresh gets a picker whose range ends at
     * that moment.
     */
    public TimePickerView roadTimePicker;

    /**
     * Created in init; showMessageDialog dismisses it before opening its prompt.
     */
    public UpkeepCategoryDialog loadingDialog;
    //bar
    public GridFilterPopup categoryNavigator;
    public UpkeepActivity.AppBarState appBarState;

    /**
     * Never null after init: it falls back to a new, empty request. Its store, when present,
     * supplies the shop id for the presenter, coupons, replacement goods and the VIP card channel.
     */
    public UpkeepListRequest request;
    //底部fragment
    public UpkeepBottomBarFragment bottomBarFragment;

    //领取优惠券
    public CouponDialogManager carInfoWatcher;

    public final static String TAG_COMPUTE_ITEMSINFO_AND_PRICE = "tag_compute_itemsinfo_and_price";
    public final static String TAG_SHOW_UPKEEP_CATEGORY_TIPS = "tag_show_upkeep_category_tips";
    public final static String TAG_UPKEEP_ADD_OIL = "tag_upkeep_add_oil";
    public final static String TAG_REPLACEMENT_GOODS = "tag_replacement_goods";
    public final static String TAG_JUMP_REPLACEMENT_GOODS = "tag_jump_replacement_goods";


    /**
     * The first list query; its result arrives later in showCategories.
     */
    private void initData() {
        presenter.queryItemYouLike(request.getItemYouLikeBean());
    }

    /**
     * The layout manager set here is the one showCategories casts back to scroll to a category.
     */
    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addOnScrollListener(new UpkeepScrollListener(this));
    }

    /**
     * Scrollable mode, because one tab is made per classify group and their number comes from the
     * server data.
     */
    private void setupTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.color_ff3444));
        mTabLayout.addOnTabSelectedListener(new UpkeepTabSelectedListener(this));
    }

    /**
     * Reads the default car and dereferences it, so a default car must exist. The tips banner is
     * shown first and hidden once mileage > 0 or a road time exists. It stays visible only when
     * both are missing, for example mileage 0 and road time null.
     */
    private void bindCarInfo() {
        flTopWriteCarInfoTips.setVisibility(View.VISIBLE);
        UserProdCarBean car = UserManager.getInstance().getDefaultCar();
        setTitle(car.getCarCategoryName().trim());

        ImageLoadEngine.load(context, car.getCarPic(),
                ivCarIcon, ConvertUtils.dp2px(1), ColorUtils.getColor(R.color.color_ffe5e5));
        // A null or non-positive mileage leaves the field empty instead of showing 0.
        if (car.getMileage() != null&& car.getMileage() > 0) {
            etMileage.setText(car.getMileage() + "");
            flTopWriteCarInfoTips.setVisibility(View.GONE);
        } else {
            etMileage.setText("");
        }
        etMileage.setOnFocusChangeListener(new UpkeepMileageFocusListener(this));
        // The road time is shown as year-month. Without one, a placeholder in a light color is
        // shown.
        if (car.getRoadTime() != null) {
            tvRoadTime.setText(TimeUtils.date2String(car.getRoadTime(), "yyyy-MM"));
            tvRoadTime.setTextColor(ColorUtils.getColor(R.color.black_121212));
            flTopWriteCarInfoTips.setVisibility(View.GONE);
        } else {
            tvRoadTime.setText("请选择");
            tvRoadTime.setTextColor(ColorUtils.getColor(R.color.color_ccc));
        }
        // 初始化timePicker
        Calendar calendar = Calendar.getInstance();
        // This calendar becomes the picker's upper bound, so months after now can't be chosen; the
        // null lower bound leaves the start open.
        calendar.setTime(new Date());
        // On pick, it converts the current default car, read at pick time and not at build time,
        // into an edit option. It stores the full timestamp but displays only year-month. The type
        // array enables only the year and month columns.
        roadTimePicker = new TimePickerBuilder(context, (date, v) -> {
            EditMyCarOption editMyCarOption = BaseConvert.beanConvert(UserManager.getInstance().getDefaultCar(), EditMyCarOption.class);
            editMyCarOption.setRoadTime(TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss"));
            presenter.editMyCar(editMyCarOption);
            tvRoadTime.setVisibility(View.VISIBLE);
            tvRoadTime.setText(TimeUtils.date2String(date, "yyyy-MM"));
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(null, calendar)
                .build();
    }

    private void setupAppBarListener() {
        appBar.addOnOffsetChangedListener(new UpkeepAppBarListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.upkeep_activity_upkeep;
    }

    /**
     * Order matters: request must be set before the bottom bar and VIP fragment read its store,
     * and setEmptyState(true) hides the list until showCategories arrives. initData comes last,
     * after the views and the adapter's targets exist.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(UpkeepActivity.this, true);
        setTransparentStatusBar(true);
        ViewGroup.LayoutParams params1 = ivTopBg.getLayoutParams();
        // Stretches the top image under the transparent status bar: height = 59dp + status bar
        // height, e.g. 118px + 50px = 168px at density 2 with a 50px bar.
        params1.height = ConvertUtils.dp2px(59) + InitManager.getStatusBarHeight(this);
        ivTopBg.setLayoutParams(params1);
        Intent intent = getIntent();
        request = (UpkeepListRequest) intent.getSerializableExtra("jump_data_key");
        if (request == null) {
            request = new UpkeepListRequest();
        }

        // The shop id is passed only when the request came with a store; otherwise the presenter
        // keeps its default.
        if (request.getStoreRO()!=null) {
            presenter.setShopId(request.getStoreRO().getNczStoreId());
        }

        //观察键盘
        KeyboardUtils.addKeyboardToggleListener(context, new UpkeepKeyboardToggleListener(this));
        bindCarInfo();
        setupAppBarListener();
        setupRecyclerView();
        setupTabLayout();
        loadingDialog = new UpkeepCategoryDialog(context);
        //底部合计
        bottomBarFragment = new UpkeepBottomBarFragment();
        bottomBarFragment.setStore(request.getStoreRO());
        replaceFragment(R.id.fl_bottom, bottomBarFragment);
        bottomBarFragment.setActionListener(new UpkeepBottomBarListener(this));
        // Pull-to-refresh repeats the initial query. After a car-diagnose jump, showCategories
        // clears this bean, so later refreshes pass null, as onMyLoveCarChange does.
        refreshLayout.setOnRefreshListener(refreshLayout -> presenter.queryItemYouLike(request.getItemYouLikeBean()));

        // The channel is PRIVATE_UPKEEP only when a store with a non-null id was passed. A missing
        // store or a null store id both give PUBLIC_UPKEEP with a null id.
        Long catId = null;
        if (request.getStoreRO()!=null) {
            catId = request.getStoreRO().getNczStoreId();
        }
        replaceFragment(R.id.fl_card_bottom,
                VipCardBarFragment.newInstance(catId != null ?
                        ReqChannelEnum.PRIVATE_UPKEEP : ReqChannelEnum.PUBLIC_UPKEEP, catId));
        setEmptyState(true);
        initData();
        //领取优惠券
        carInfoWatcher = new CouponDialogManager(this);
    }

    /**
     * Needs the adapter, so it must follow at least one showCategories call.
     */
    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes the loading dialog first, so the prompt is not shown on top of it.
     */
    public void showMessageDialog(String message) {
        if (loadingDialog!=null) {
            loadingDialog.dismissDialog();
        }
        new SimpleDialog.Builder(context)
                .setTitle("提示")
                .setContent(message)
                .setPositiveButton("确定", new UpkeepDialogClickListener(this))
                .show();
    }

    /**
     * Hands the item to the presenter for a detail query; the result comes back through the view
     * callbacks.
     */
    @BusUtils.Bus(tag = TAG_UPKEEP_ADD_OIL)
    public void onAddOil(ItemDetailBean itemDetailBean) {
        presenter.queryItemDetail(itemDetailBean);
    }

    @OnClick({R.id.tv_record_road_time, R.id.iv_category_nav, R.id.tvEdit, R.id.shop_factory, R.id.tv_upkeep_desc})
    public void onClick(View v) {
        // One bundle is filled per click; only the edit and web-page branches use it.
        Bundle bundle = new Bundle();
        if (v.getId() == R.id.tv_record_road_time) {//点着了上路时间
            roadTimePicker.show();
        } else if (v.getId() == R.id.iv_category_nav) {//点了导航
            // The popup exists only after showCategories, so taps before the list loads do
            // nothing.
            if (categoryNavigator != null) {
                categoryNavigator.show(v);
            }
        } else if (v.getId() == R.id.tvEdit) {//车辆信息 编辑
            bundle.putBoolean("jump_data_key",true);
            ArouterUtils.startActivity("/mycar/mycar_list_activity",bundle);
        } else if (v.getId() == R.id.shop_factory) { //保养手册
            // The handbook URL is the configured H5 host plus a path and the default car's
            // category id, so a default car must exist here.
            bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "upkeepHandbook/" + UserManager.getInstance().getDefaultCar().getCarCategoryId());
            bundle.putString("KEY_TITLE_NAME", "保养手册");
            ArouterUtils.startActivity("/main/WebActivity", bundle);
        } else if (v.getId() == R.id.tv_upkeep_desc) {//项目说明
            bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "itemDescription");
            bundle.putString("KEY_TITLE_NAME", "项目说明");
            ArouterUtils.startActivity("/main/WebActivity", bundle);
        }
    }


    /**
     * Copies the current tab texts into the popup in tab order. The popup's click listener selects
     * a tab by the same index, so both must list the groups in the same order. Needs
     * categoryNavigator set by showCategories.
     */
    private void syncTabTitles() {
        List<CharSequence> titles = ListUtils.newArrayList();
        int tabCount = mTabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            titles.add(mTabLayout.getTabAt(i).getText());
        }
        categoryNavigator.setItems(titles);
    }

    /**
     * Recomputes the bottom summary from the whole datasource; every in-place change to the tree
     * calls this afterwards.
     */
    @BusUtils.Bus(tag = TAG_COMPUTE_ITEMSINFO_AND_PRICE)
    public void onComputeItemsInfoAndPrice() {
        bottomBarFragment.updateSummary(adapter.getDatasource());
    }

    /**
     * Releases the coupon manager, stops bus delivery and drops keyboard listeners before the base
     * class tears the activity down.
     */
    @Override
    public void onDestroy() {
        if (carInfoWatcher!=null){
            carInfoWatcher.release();
        }
        BusUtils.unregister(this);
        KeyboardUtils.removeAllKeyboardToggleListeners();
        super.onDestroy();
    }

    @BusUtils.Bus(tag = TAG_JUMP_REPLACEMENT_GOODS)
    public void onJumpRepcacementGoods(ItemDetailBean o) {
        Bundle bundle = new Bundle();
        // This local request shadows the field, which is why the store is read through
        // this.request.
        RepleacementGoodsRequest request = new RepleacementGoodsRequest();
        request.setItemDetailBean(o);
        if (this.request.getStoreRO()!=null) {
            request.setShopId(this.request.getStoreRO().getNczStoreId());
        }
        bundle.putSerializable("jump_data_key",request);
        ArouterUtils.startActivity("/upkeep/replacement_goods_activity",bundle);
    }

    /**
     * Losing the default car closes the screen. Otherwise the header is rebound and the list is
     * queried again with a null bean.
     */
    @BusUtils.Bus(tag = "tag_mylove_car_attr_change")
    public void onMyLoveCarChange() {
        if (UserManager.getInstance().getDefaultCar() == null) {
            finish();
        } else {
            bindCarInfo();
            presenter.queryItemYouLike(null);
        }
    }

    @BusUtils.Bus(tag = TAG_REPLACEMENT_GOODS)
    public void onReplacementGoods(List<ItemDetailBean> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        List<UpkeepClassifyBean> data = adapter.getDatasource();
        for (UpkeepClassifyBean classItem : data) {
            for (UpkeepCategorysBean categoryItem : classItem.getUpkeepCategoryList()) {
                for (UpkeepItemCategorysBean itemCatItem : categoryItem.getUpkeepItemCategorys()) {
                    if ((items.get(0).getInstallId() != null && items.get(0).getInstallId() != 0) ||
                            itemCatItem.getItemCategoryId().equals(items.get(0).getCategoryId())) {
                        for (UpkeepInstallationLocationAndItemsBean installItem : itemCatItem.getInstallationLocations()) {
                            // Reset per location, so a location's old items are cleared once, just
                            // before its first matching item, and then all matches are appended.
                            // Example: items A and B both with install id 5 turn location 5's list
                            // into [A, B]. Location 6 keeps its old items.
                            boolean isClearItem = false;
                            for (ItemDetailBean toBeAddedItem : items) {
                                if (installItem.getInstallId().equals(toBeAddedItem.getInstallId())) {
                                    if (!isClearItem) {//需要先清除老的项目
                                        isClearItem = true;
                                        installItem.getItemList().clear();
                                    }
                                    installItem.getItemList().add(toBeAddedItem);
                                }
                            }
                        }
                    }
                }
            }
        }
        //刷新UI
        adapter.notifyDataSetChanged();
        //更新合计
        onComputeItemsInfoAndPrice();
    }

    /**
     * 显示保养说明
     *
     * @param descCode
     */
    @BusUtils.Bus(tag = TAG_SHOW_UPKEEP_CATEGORY_TIPS)
    public void onShowUpkeepCategoryTips(String descCode) {
        // The dialog content comes from the presenter's lookup of the code.
        UpkeepDescDialog dialog = new UpkeepDescDialog(context);
        dialog.showDescDialog(presenter.findDescByCode(descCode));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every start, while unregistering waits for onDestroy, so bus
        // events still arrive while the activity is stopped.
        BusUtils.register(this);
    }

    /**
     * Assumes tab i matches datasource group i, as showCategories builds them, and recounts each
     * title before syncing the popup.
     */
    public void updateTabTitles() {
        int tabCount = adapter.getDatasource().size();
        for (int i = 0; i < tabCount; i++) {
            UpkeepClassifyBean data = adapter.getDatasource().get(i);
            mTabLayout.getTabAt(i).setText(buildTabTitle(data));
        }
        syncTabTitles();
    }

    public static enum AppBarState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    /**
     * Each coupon the user picks in the dialog is passed to drawCoupon.
     */
    @Override
    public void onCouponsLoaded(List<CouponRo> couponList) {
        carInfoWatcher.showCouponDialog(couponList, coupon -> drawCoupon(coupon));
    }

    /**
     * Returns quietly if categories have not loaded. Every category's flag is reset to false, then
     * set true when its code appears in showedList, so codes missing from the list end up false.
     * Example: showedList with code X marks only categories coded X.
     */
    @Override
    public void markTipsShown(List<UpkeepDescBean> showedList) {
        if (adapter==null){
            return;
        }
        List<UpkeepClassifyBean> categoryList = adapter.getDatasource();
        for (UpkeepClassifyBean bean : categoryList) {
            for (UpkeepCategorysBean categorysBean : bean.getUpkeepCategoryList()) {
                categorysBean.setHasShowTips(false);
                for (UpkeepDescBean descBean : showedList) {
                    if (descBean.getUpkeepCode().equals(categorysBean.getUpkeepCode())) {
                        categorysBean.setHasShowTips(true);
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshCarInfo() {
        bindCarInfo();
    }

    /**
     * Passes the user's option to the presenter to save.
     */
    public void submitChoice(UpkeepChoiceOptionBean optionBean) {
        presenter.saveChoiceOption(optionBean);
    }

    @Override
    public void showCategories(List<UpkeepClassifyBean> returnBeans, boolean isJumpFromCarDiagnose) {
        if (returnBeans.size() == 0) {
            setEmptyState(true);
            return;
        }
        setEmptyState(false);
        refreshLayout.finishRefresh();
        //设置adapter
        adapter = new UpkeepClassifyAdapter(this);
        adapter.addList(returnBeans);
        recyclerview.setAdapter(adapter);
        categoryNavigator = new GridFilterPopup(this);
        // A popup click selects the tab at the same position; the tab selection listener then
        // takes over.
        categoryNavigator.setListener((adapter, position) -> mTabLayout.getTabAt(position).select());


        mTabLayout.removeAllTabs();
        int tabCount = returnBeans.size();
        for (int i = 0; i < tabCount; i++) {
            UpkeepClassifyBean data = returnBeans.get(i);
            TabLayout.Tab tab = mTabLayout.newTab().setText(buildTabTitle(data)).setTag(i);
            mTabLayout.addTab(tab);
        }
        syncTabTitles();
        //动态跳转要处理的业务！，指定滚动某个item
        boolean exist = false;
        if (isJumpFromCarDiagnose) {
            // The target code is read, then the bean is cleared, so later queries do not scroll
            // again. The search stops at the first category whose code matches.
            String itemCode = request.getItemYouLikeBean().getUpkeepCode();
            request.setItemYouLikeBean(null);
            // The scroll math treats each category row as 70dp tall.
            int categoryHeight = ConvertUtils.dp2px(70);
            int typeNamePosition = 0;
            int categoryPosition = 0;
            for (int i = 0; i < returnBeans.size(); i++) {
                List<UpkeepCategorysBean> categoryList = returnBeans.get(i).getUpkeepCategoryList();
                for (int j = 0; j < categoryList.size(); j++) {
                    if (categoryList.get(j).getUpkeepCode().equals(itemCode)) {
                        typeNamePosition = i; //记录
                        categoryPosition = j;
                        exist = true;
                        break;
                    }
                }
                if (exist) break;
            }
            // Scrolls unless the match is the first category of the first group. The two zero
            // positions also cover "code not found", so a missing code never scrolls. For example,
            // category 3 of any group gives an offset of -(70dp*3) = -210dp in pixels, which pulls
            // the group item upward past the rows above the match.
            if ((typeNamePosition == 0 && categoryPosition != 0) || (typeNamePosition != 0)) {
                // Collapses the app bar before scrolling.
                appBar.setExpanded(false);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerview.getLayoutManager();
                manager.scrollToPositionWithOffset(typeNamePosition, -(categoryHeight * categoryPosition));
            }
        }
        // Deferred to a later main-thread message, after the adapter and tabs are attached, then
        // the summary and tab counts are filled. It is skipped if the activity is finishing by
        // then.
        recyclerview.post(() -> {
            if (!isFinishing()) {
                onComputeItemsInfoAndPrice();
                updateTabTitles();
            }
        });
    }

    @Override
    public void onItemCategoryUpdated(UpkeepItemCategorysBean itemCategoryBean) {
        //先标识 然后再更新item
        presenter.markSelectedCategories(adapter.getDatasource(), null);
        List<UpkeepClassifyBean> classifyList = adapter.getDatasource();
        for (UpkeepClassifyBean classifyBean : classifyList) {
            for (UpkeepCategorysBean categoryBean : classifyBean.getUpkeepCategoryList()) {
                for (UpkeepItemCategorysBean itemBean : categoryBean.getUpkeepItemCategorys()) {
                    if (itemBean.getItemCategoryId().equals(itemCategoryBean.getItemCategoryId())) {
                        itemBean.setInstallationLocations(itemCategoryBean.getInstallationLocations());
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        onComputeItemsInfoAndPrice();
    }

    /**
     * 同部位的要填补过来
     *
     * @param installationBean
     * @param classifyBeanList
     */
    private void fillInstallationDetail(UpkeepInstallationLocationAndItemsBean installationBean,
                                        List<UpkeepClassifyBean> classifyBeanList) {
        for (UpkeepClassifyBean classifyBean : classifyBeanList) {
            for (UpkeepCategorysBean categorysBean : classifyBean.getUpkeepCategoryList()) {
                for (UpkeepItemCategorysBean itemCategorysBean : categorysBean.getUpkeepItemCategorys()) {
                    for (UpkeepInstallationLocationAndItemsBean locationBean : itemCategorysBean.getInstallationLocations()) {
                        if (installationBean.getInstallId().equals(locationBean.getInstallId())) {

                            if (!locationBean.getNeedChoince()) {
                                installationBean.setNeedChoince(locationBean.getNeedChoince());
                                installationBean.setUpkeepCategoryCode(locationBean.getUpkeepCategoryCode());
                                installationBean.setUpkeepChoicList(locationBean.getUpkeepChoicList());
                                installationBean.setItemList(locationBean.getItemList());
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows either the empty view or the list with its bottom bar, never both.
     */
    private void setEmptyState(boolean isEmpty) {
        bottom_body.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        refreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        clEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        clEmpty.requestLayout();
    }

    @CollectsViewTypes
    private String buildTabTitle(UpkeepClassifyBean classifyBean) {
        int count = 0;
        for (UpkeepCategorysBean category : classifyBean.getUpkeepCategoryList()) {
            if (category.getHasShowSelect()) {
                count++;
            }
        }
        return String.format("%s(%d/%d)", classifyBean.getUpkeepTypeName(), count, classifyBean.getUpkeepCategoryList().size());
    }

    /**
     * A null query returns at once. Otherwise the store id is added when a store is present, and
     * the query is sent.
     */
    public void requestCoupons(RequestCouponQueryRO data) {
        if (data==null){
            return;
        }
        if (request.getStoreRO()!=null) {
            data.setNczStoreId(request.getStoreRO().getNczStoreId());
        }
        presenter.queryCouponsForUpkeep(data);
    }

    @Override
    public void onCouponDrawn(DrawCouponResultRO data) {
        // A null result shows a fixed failure text instead of the server description.
        ToastUtils.showShort(data != null ? data.getDescription() : "领取失败");
    }

    /**
     * A null coupon only shows a toast. Otherwise the draw request carries the coupon's template
     * id and, when present, the store id.
     */
    private void drawCoupon(CouponRo coupon) {
        if (coupon == null) {
            ToastUtils.showShort("优惠券不存在");
            return;
        }
        LogUtils.e("-------------------请求领取优惠券 -----------CouponName = " + coupon.getCouponName());
        RequestCouponDrawRO data = new RequestCouponDrawRO();
        if (request.getStoreRO()!=null) {
            data.setNczStoreId(request.getStoreRO().getNczStoreId());
        }
        data.setCouponTemplateId(coupon.getCouponTemplateId());
        presenter.drawCouponForUpkeep(data);
    }
}
