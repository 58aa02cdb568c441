/*
 * Shows one order's details and lets the user act on it. The order number comes in through the
 * launch extras, and the presenter is asked for the order on every start, on bus refresh events
 * and from hideLoading; it answers through the view methods here. showDetail stores the order,
 * puts a fragment chosen by status into the container, builds the item list, fills the price, time
 * and button rows, and, when the order qualifies, asks the presenter for discount data. Discount
 * callbacks pick a coupon and request a new price, which showCalcMoney writes over the price rows.
 * The stored orderDetail is shared state read by convertItemServers, isDiscountEligible,
 * updatePriceViews and the dial path, so showDetail must run before them.
 */
package com.galnovex.tmyc.order.view;

import app.order.ui.OrderItemListAdapter;

import order.OrderButtonClickListener;
import order.OrderDetailCouponDialogBuilder;
import order.OrderDetailDescDialogBuilder;
import order.OrderDetailPayResultListener;
import order.contract.OrderDetailContract;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.order.OrderButtonUtils;
import com.galnovex.tmyc.order.adapter.GoodAndServerAdapter;
import com.galnovex.tmyc.order.bean.OrderCalcMoney;
import com.galnovex.tmyc.order.bean.OrderPayRespBean;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.order.bean.coupon.Items2DiscountRo;
import com.galnovex.tmyc.order.bean.detail.OrderDetailRo;
import com.galnovex.tmyc.order.bean.detail.OrderUpkeepRo;
import com.galnovex.tmyc.order.bean.list.OrderItemServerRo2;
import com.galnovex.tmyc.order.presenter.OrderDetailPresenter;
import com.galnovex.tmyc.order.view.fragment.OrderFinishFragment;
import com.galnovex.tmyc.order.view.fragment.WaitServerFragment;
import com.galnovex.tmyc.order.view.fragment.WaitingGoodFragment;
import com.galnovex.tmyc.user.bean.AppMemberCardRo;
import com.evlerel.common.PermissionActivtiy;
import com.evlerel.common.alipay.util.AlipayUtils;
import com.evlerel.common.data.order.ButtonEnum;
import com.evlerel.common.data.order.ButtonRo;
import com.evlerel.common.data.order.OrderItemServerListBean;
import com.evlerel.common.data.order.OrderItemServerRo;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单详情
 */
@CreatePresenter(presenter = OrderDetailPresenter.class)
@Route(path = "/order/ORDER_DETAIL_ACTIVITY")
public class OrderDetailActivity extends PermissionActivtiy implements OrderDetailContract.OrderDetailView {

    //orderNo
    public final static String orderNoExtraKey = "KEY_ORDER_NO";

    /**
     * 跳转订单详情
     */
    public static void openOrderDetail(String orderNo) {
        // The number is stored under orderNoExtraKey so that init can read it back, and the route
        // string matches this class's @Route path.
        Bundle bundle = new Bundle();
        bundle.putString(orderNoExtraKey, orderNo);
        ArouterUtils.startActivity("/order/ORDER_DETAIL_ACTIVITY", bundle);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);

        menuHead.setText("订单详情");
        // The activity must be started with an extras bundle, as openOrderDetail and
        // launchOrderDetail do, because the result of getExtras() is used without a null check.
        Bundle extras = getIntent().getExtras();
        orderNo = extras.getString(orderNoExtraKey);
    }

    @BindView(R2.id.menu_back)
    public ImageView menuBack;
    @BindView(R2.id.menu_head)
    public TextView menuHead;
    @BindView(R2.id.menu_close)
    public TextView menuClose;
    @BindView(R2.id.menu_right_img)
    public ImageView menuRightImg;
    @BindView(R2.id.menu_right)
    public TextView menuRight;
    @BindView(R2.id.rlyt_head)
    public RelativeLayout rlytHead;
    @BindView(R2.id.edit_search)
    public EditText editSearch;
    /**
     * Receives a GoodAndServerAdapter for ordinary orders or an OrderItemListAdapter for upkeep
     * orders, chosen anew in each showDetail call.
     */
    @BindView(R2.id.rv_itemAndServer)
    public RecyclerView rvItemAndServer;
    @BindView(R2.id.cl_orderNo)
    public ConstraintLayout clOrderNo;
    @BindView(R2.id.tv_orderNo)
    public TextView tvOrderNo;
    @BindView(R2.id.cl_orderTime)
    public ConstraintLayout clOrderTime;
    @BindView(R2.id.tv_orderTime)
    public TextView tvOrderTime;
    @BindView(R2.id.cl_payTime)
    public ConstraintLayout clPayTime;
    @BindView(R2.id.tv_payTime)
    public TextView tvPayTime;

    @BindView(R2.id.tv_totalPrice)
    public TextView tvTotalPrice;
    @BindView(R2.id.tv_serverPrice)
    public TextView tvServerPrice;
    @BindView(R2.id.tv_tranFee)
    public TextView tvTranFee;
    @BindView(R2.id.tv_storeCouponPrice)
    public TextView tvStoreCouponPrice;
    @BindView(R2.id.tv_memberCardDiscount)
    public TextView tvMemberCardDiscount;
    /**
     * Shows the same member-card amount as tvMemberCardDiscount; both are set from one value in
     * updatePriceViews and showCalcMoney.
     */
    @BindView(R2.id.tv_vip)
    public TextView tvVip;
    @BindView(R2.id.tv_extraDiscount)
    public TextView tvExtraDiscount;
    @BindView(R2.id.tv_orderTotalPrice)
    public TextView tvOrderTotalPrice;
    @BindView(R2.id.tv_realPrice)
    public TextView tvRealPrice;
    @BindView(R2.id.cl_selectCoupon)
    public ConstraintLayout clSelectCoupon;
    @BindView(R2.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R2.id.view_line_coupon)
    public View viewLineCoupon;

    /**
     * Container whose children are removed and rebuilt by addButtons on every showDetail call.
     */
    @BindView(R2.id.ll_button)
    public LinearLayout llButton;

    /**
     * Host for the status fragment that showDetail swaps in with replace, so only one fragment
     * sits here at a time.
     */
    @BindView(R2.id.fl_container)
    public FrameLayout flContainer;

    @BindView(R2.id.cl_totalPrice)
    public ConstraintLayout clTotalPrice;
    @BindView(R2.id.cl_serverPrice)
    public ConstraintLayout clServerPrice;
    @BindView(R2.id.cl_freight)
    public ConstraintLayout clFreight;
    @BindView(R2.id.cl_extraDiscount)
    public ConstraintLayout clExtraDiscount;
    @BindView(R2.id.cl_orderTotalPrice)
    public ConstraintLayout clOrderTotalPrice;
    @BindView(R2.id.cl_realPrice)
    public ConstraintLayout clRealPrice;
    @BindView(R2.id.cl_memberCardDiscount)
    public ConstraintLayout clMemberCardDiscount;
    @BindView(R2.id.cl_vip)
    public ConstraintLayout clVip;
    @BindView(R2.id.cl_storeCouponPrice)
    public ConstraintLayout clStoreCouponPrice;
    // 折扣模块
    @BindView(R2.id.ll_use_discount)
    public LinearLayout llUseDiscount;
    @BindView(R2.id.cl_selectTck)
    public ConstraintLayout clSelectTck;
    @BindView(R2.id.ll_select_tck)
    public LinearLayout llSelectTck;
    @BindView(R2.id.tv_tck)
    public TextView tvTck;
    @BindView(R2.id.iv_tck)
    public ImageView ivTck;
    @BindView(R2.id.ll_select_coupon)
    public LinearLayout llSelectCoupon;
    @BindView(R2.id.iv_coupon)
    public ImageView ivCoupon;

    /**
     * Holds only the description dialog from showDescriptionDialog, so onDestroy can release it;
     * the coupon dialog is not kept here.
     */
    public SimpleDialog dialog;

    // 按钮工具类
    public OrderButtonUtils buttonUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onStart() {
        // The order is queried on every start, not just the first, so returning to this screen
        // reloads it.
        super.onStart();

        // Registration lets the methods tagged with @BusUtils.Bus (refresh, showWorkDesc, dial)
        // receive posted events until onDestroy unregisters.
        BusUtils.register(this);

        presenter.queryOrderDetail(context, orderNo);
    }

    /**
     * 权限申请通过
     */
    @Override
    public void permissionAllowed() {
        // The phone number comes from the stored order; getOrderDetail returns an empty order if
        // showDetail has not run yet.
        DeviceUtil.call(context, getOrderDetail().getStoreRo().getPhone());
    }

    @Override
    public void onDestroy() {
        // Unregistering and destroying the dialog before super.onDestroy stops bus events and the
        // dialog from reaching an activity that is going away.
        BusUtils.unregister(this);
        if (dialog != null) {
            dialog.onDestroy();
            dialog = null;
        }
        if (buttonUtils != null) {
            buttonUtils = null;
        }
        super.onDestroy();
    }

    /**
     * 刷新页面
     */
    @Override
    @BusUtils.Bus(tag = "BUG_TAG_LIVE_IS_FINISHED")
    public void refresh() {
        // Reached both through the view contract and through a bus event with this tag; in both
        // cases it reloads the order by the stored number.
        presenter.queryOrderDetail(context, orderNo);
    }

    @Override
    public void hideLoading() {
        presenter.queryOrderDetail(context, orderNo);
    }

    /**
     * 显示服务作业单说明
     */
    @BusUtils.Bus(tag = "KEY_TAG_SHOW_WORK_DESC")
    public void showWorkDesc(Long servicePrincipalId) {
        // String.valueOf on a Long gives its decimal text; a null id becomes the text "null".
        presenter.queryServerDetail(context, String.valueOf(servicePrincipalId));
    }

    @BusUtils.Bus(tag = dialTagKey)
    public void dial() {
        // From API 23 on, CALL_PHONE is a runtime permission, so the call is placed in
        // permissionAllowed once it is granted; on older versions it is granted at install and the
        // call goes out directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(Manifest.permission.CALL_PHONE);
        } else {
            DeviceUtil.call(context, getOrderDetail().getStoreRo().getPhone());
        }
    }

    public final static String dialTagKey = "KEY_TAG_DIAL";

    //订单号
    public String orderNo;
    //订单详情
    public OrderDetailRo orderDetail;
    /**
     * Every data request in this activity goes through this presenter.
     */
    @PresenterVariable
    public OrderDetailPresenter presenter;

    public static void launchOrderDetail(String orderNo) {
        // Builds the same bundle and route as openOrderDetail.
        Bundle bundle = new Bundle();
        bundle.putString(orderNoExtraKey, orderNo);
        ArouterUtils.startActivity("/order/ORDER_DETAIL_ACTIVITY", bundle);
    }

    public OrderButtonUtils getButtonUtils() {
        // Created lazily on first use; onDestroy sets the field back to null, so any later call
        // builds a new instance.
        if (buttonUtils == null) {
            buttonUtils = new OrderButtonUtils();
        }
        return buttonUtils;
    }

    public OrderDetailRo getOrderDetail() {
        // Never returns null: before showDetail it creates an empty order and keeps it in the
        // field, and showDetail replaces it later.
        if (orderDetail == null) {
            orderDetail = new OrderDetailRo();
        }
        return orderDetail;
    }

    @Override
    public void showDetail(OrderDetailRo orderDetail) {
        // A null response is swapped for an empty order so the rest of the method works on one
        // object; the parameter shadows the field.
        if (orderDetail == null) {
            orderDetail = new OrderDetailRo();
        }

        // Must be stored before updatePriceViews and convertItemServers, which read
        // this.orderDetail instead of the parameter.
        this.orderDetail = orderDetail;

        int orderStatus = orderDetail.getStatus();
        orderDetail.getOrderType();
        orderDetail.getBusinessCode();
        orderDetail.getRateStatus();
        orderDetail.getSmsStatus();
        String orderStatusName = orderDetail.getStatusName();


        // 根据状态名选择对应的页面
        Fragment fragment;
        // TextUtils.equals accepts null, so for example the status name 待服务 gets
        // WaitServerFragment, while any name other than the two checked here, null included, gets
        // OrderFinishFragment.
        if (TextUtils.equals("待收货", orderStatusName)) {
            fragment = WaitingGoodFragment.newInstance(orderStatus, orderDetail);
        } else if (TextUtils.equals("待服务", orderStatusName)) {
            fragment = WaitServerFragment.newInstance(orderStatus, orderDetail);
        } else {
            fragment = OrderFinishFragment.newInstance(orderStatus, orderDetail);
        }
        // commitAllowingStateLoss lets the replace go through even when the result arrives after
        // the state is saved, where commit would throw; the fragment change may then be lost on
        // restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();


        //设置item 和 服务
        List<OrderItemServerRo2> orderItemServerRoList = orderDetail.getOrderItemServerRoList();
        rvItemAndServer.setLayoutManager(new LinearLayoutManager(context));
        // A non-empty item list means an ordinary order. Otherwise the upkeep list is iterated; a
        // null upkeep list counts as empty.
        if (CollectionUtils.isNotEmpty(orderItemServerRoList)) {
            // =========== 普通订单
            rvItemAndServer.setAdapter(new GoodAndServerAdapter(context, convertItemServers(orderItemServerRoList)));
        } else {
            // =========== 养护订单
            List<OrderUpkeepRo> orderUpkeepRoList = orderDetail.getOrderUpkeepRoList() == null ? new ArrayList<OrderUpkeepRo>() : orderDetail.getOrderUpkeepRoList();
            List<OrderItemServerListBean> itemServerListBeans = new ArrayList<>();
            // Each upkeep group becomes one list entry holding its name, its id and its own
            // converted item and service rows.
            for (OrderUpkeepRo orderUpkeepRo : orderUpkeepRoList) {
                OrderItemServerListBean bean;
                bean = new OrderItemServerListBean();
                bean.setMaintainName(orderUpkeepRo.getUpkeepName());
                bean.setMaintainId(orderUpkeepRo.getUpkeepId());
                // item和服务
                List<OrderItemServerRo2> itemServerRoList = orderUpkeepRo.getOrderItemServerRoList();
                // The converted rows take their order number and display flags from
                // convertItemServers, just like those of an ordinary order.
                bean.setOrderItemServerRoList(convertItemServers(itemServerRoList));
                itemServerListBeans.add(bean);
            }
            rvItemAndServer.setAdapter(new OrderItemListAdapter(context, itemServerListBeans));
        }

        // 价格
        updatePriceViews(orderDetail);

        // Each of these rows is only made visible, never hidden again here, so on a reload a row
        // shown earlier keeps its visibility and its old text when the new value is empty.
        if (!TextUtils.isEmpty(orderDetail.getOrderNo())) {
            clOrderNo.setVisibility(View.VISIBLE);
            tvOrderNo.setText(orderDetail.getOrderNo());
        }

        if (!TextUtils.isEmpty(orderDetail.getBuyTime())) {
            clOrderTime.setVisibility(View.VISIBLE);
            tvOrderTime.setText(orderDetail.getBuyTime());
        }

        if (!TextUtils.isEmpty(orderDetail.getPayTime())) {
            clPayTime.setVisibility(View.VISIBLE);
            tvPayTime.setText(orderDetail.getPayTime());
        }

        // The buttons and their click listeners are rebuilt from the freshly stored order each
        // time.
        addButtons(orderDetail.getButtonRo(), llButton, orderDetail);

        // 获取折扣信息
        if (isDiscountEligible()) {
            // The presenter receives the order through submitDetail, and then loadDefaultDetail is
            // called; this pair runs on every showDetail call that passes the eligibility check.
            llUseDiscount.setVisibility(View.VISIBLE);
            presenter.submitDetail(context, orderDetail);
            presenter.loadDefaultDetail();
        } else {
            // With the discount block hidden, the coupon and member-card selectors inside it stay
            // out of view.
            llUseDiscount.setVisibility(View.GONE);
        }
    }

    private void updatePriceViews(OrderDetailRo orderDetail) {
        Long totalPrice, serverPrice, tranFee, extraDiscount, orderTotalPrice, realPrice, memberCardCouponPrice, storeCouponPrice;
        // Item, service, logistics and real costs default to 0 when null; the three discount
        // amounts stay nullable because their rows are hidden for null or zero.
        totalPrice = orderDetail.getItemTotalCost() == null ? 0 : orderDetail.getItemTotalCost();
        serverPrice = orderDetail.getServerTotalCost() == null ? 0 : orderDetail.getServerTotalCost();
        tranFee = orderDetail.getLogisticsCost() == null ? 0 : orderDetail.getLogisticsCost();
        extraDiscount = orderDetail.getCouponRealCost();
        orderTotalPrice = orderDetail.getRealCost() == null ? 0 : orderDetail.getRealCost();
        // Here the order total and the paid amount show the same value; showCalcMoney later gives
        // them separate values (duePrice and realPrice).
        realPrice = orderTotalPrice;
        memberCardCouponPrice = orderDetail.getMemberCardCost();
        storeCouponPrice = orderDetail.getStoreCouponCost();

        clTotalPrice.setVisibility(View.VISIBLE);
        clServerPrice.setVisibility(View.VISIBLE);
        clFreight.setVisibility(View.VISIBLE);
        // The null check comes first because comparing a null Long with 0 unboxes it and would
        // throw.
        clExtraDiscount.setVisibility((extraDiscount == null || extraDiscount == 0) ? View.GONE : View.VISIBLE);
        clOrderTotalPrice.setVisibility(View.VISIBLE);
        clRealPrice.setVisibility(View.VISIBLE);
        clMemberCardDiscount.setVisibility((memberCardCouponPrice == null || memberCardCouponPrice == 0) ? View.GONE : View.VISIBLE);
        // The store coupon row needs both the channel code 500102 and a nonzero amount; it reads
        // this.orderDetail, which showDetail has already set to the same object.
        clStoreCouponPrice.setVisibility(TextUtils.equals("500102", this.orderDetail.getChannelCode()) && (storeCouponPrice != null && storeCouponPrice != 0) ? View.VISIBLE : View.GONE);

        // Text is set even on hidden rows, so a later visibility change shows current amounts;
        // each one is formatted by MoneyUtil.convertCentToYuanWithZero and prefixed with + or - by
        // its role.
        tvTotalPrice.setText(String.format("+￥%s", MoneyUtil.convertCentToYuanWithZero(totalPrice)));
        tvServerPrice.setText(String.format("+￥%s", MoneyUtil.convertCentToYuanWithZero(serverPrice)));
        tvTranFee.setText(String.format("+￥%s", MoneyUtil.convertCentToYuanWithZero(tranFee)));
        tvExtraDiscount.setText(String.format("-￥%s", MoneyUtil.convertCentToYuanWithZero(extraDiscount)));
        tvOrderTotalPrice.setText(String.format("￥%s", MoneyUtil.convertCentToYuanWithZero(realPrice)));
        tvRealPrice.setText(String.format("￥%s", MoneyUtil.convertCentToYuanWithZero(realPrice)));
        tvMemberCardDiscount.setText(String.format("-￥%s", MoneyUtil.convertCentToYuanWithZero(memberCardCouponPrice)));
        tvVip.setText(String.format("-￥%s", MoneyUtil.convertCentToYuanWithZero(memberCardCouponPrice)));
        tvStoreCouponPrice.setText(String.format("-￥%s", MoneyUtil.convertCentToYuanWithZero(storeCouponPrice)));
    }

    /**
     * Maps each source row to an OrderItemServerRo in the same order and returns a new list; an
     * empty input gives an empty list. The order number comes from the stored orderDetail, so this
     * must run after showDetail stores it.
     */
    public List<OrderItemServerRo> convertItemServers(List<OrderItemServerRo2> list) {
        OrderItemServerRo temp;
        List<OrderItemServerRo> goodAndServerList = new ArrayList<>();

        for (OrderItemServerRo2 itemServerRo2 : list) {
            temp = new OrderItemServerRo();
            temp.setId(itemServerRo2.getItemServerId());
            temp.setGift(itemServerRo2.getGift());
            temp.setSaleNum(itemServerRo2.getBuyNum());
            temp.setName(itemServerRo2.getName());
            temp.setImgUrl(itemServerRo2.getImageUrl());
            // Work description and button display are switched on for every converted row.
            temp.setNeedDisplayWorkDesc(true);
            // Type 1 marks a row as a good; for example type 1 gives true and any other type gives
            // false.
            temp.setGoodType(itemServerRo2.getType() == 1);
            temp.setGoodPrice(itemServerRo2.getSalePrice());
            // 按钮
            temp.setOrderNo(orderDetail.getOrderNo());
            temp.setButtonRo(itemServerRo2.getButtonRo());
            temp.setOrderSkuId(itemServerRo2.getOrderSkuId());
            temp.setNeedDisplayButton(true);
            temp.setAfterSaleRo(itemServerRo2.getAfterSaleRo());
            goodAndServerList.add(temp);
        }
        return goodAndServerList;
    }

    @Override
    public void showFavorite(Boolean favorite) {
        // Sends the stored order number with a fixed channel token to loadDetailByMap; the
        // favorite argument is not read.
        HashMap<String, String> param = new HashMap<>();
        param.put("orderNo", orderNo);
        param.put("channelToken", "ALIPAY_34_B2C_ALT104_THIRD");
        presenter.loadDetailByMap(context, param);
    }

    @Override
    public void showError3(String msg) {
        // A non-empty message opens the bottom description dialog; null or empty shows a short
        // toast instead.
        if (!TextUtils.isEmpty(msg)) {
            showDescriptionDialog(msg);
        } else {
            ToastUtils.showShort("暂无说明");
        }
    }

    @Override
    public void showPayResult(OrderPayRespBean orderPayRespBean) {
        // The pay response's result is handed to AlipayUtils.payV2, and the outcome goes to a
        // listener tied to this activity.
        AlipayUtils.payV2(orderPayRespBean.getAlipayResult(), this, new OrderDetailPayResultListener(this));
    }

    private void showDescriptionDialog(String msg) {
        // Kept in the field so onDestroy can release it; a second call replaces the reference. The
        // dialog spans the full width and 60% of the height and sits at the bottom.
        dialog = new SimpleDialog.Builder(context) // activity or view
                .setDialogView(R.layout.dialog_simple) // dialog layout
                .setAnimStyle(R.style.SimpleDialog) // style dialog动画style
                .setScreenWidthP(1f) // 占屏幕多少
                .setScreenHeightP(0.6f)// 占屏幕多少
                .setGravity(Gravity.BOTTOM) // 显示位置
                .setWindowBackgroundP(0.2f) // 背景灰度
                .setCancelable(true) // 手机返回键可否取消
                .setCancelableOutSide(true) // 点击外部可否取消
                .setBuildChildListener(new OrderDetailDescDialogBuilder(this, msg)) // 子view设置builder
                .show(); // 显示
    }

    private void loadCalcMoney(Long cardId, Long memberCardId) {
        // Asks the presenter to price the order with the given coupon and member card; a null
        // coupon id prices it without a coupon.
        presenter.applyCoupon(orderDetail.getOrderNo(), cardId, memberCardId);
    }

    @Override
    public void showCalcMoney(OrderCalcMoney orderCalcMoney) {
        // Writes over the freight, discount, total and paid rows set by updatePriceViews while
        // leaving the item, service and store coupon rows as they were; null freight, real or due
        // price counts as 0.
        Long freight = orderCalcMoney.getTranFeePrice() == null ? 0 : orderCalcMoney.getTranFeePrice();

        Long couponPrice = orderCalcMoney.getCouponPrice();
        Long realPrice = orderCalcMoney.getRealPrice() == null ? 0 : orderCalcMoney.getRealPrice();
        Long duePrice = orderCalcMoney.getDuePrice() == null ? 0 : orderCalcMoney.getDuePrice();
        Long memberCardCouponPrice = orderCalcMoney.getMemberCardCouponPrice();

        clFreight.setVisibility(View.VISIBLE);
        clExtraDiscount.setVisibility((couponPrice == null || couponPrice == 0) ? View.GONE : View.VISIBLE);
        clOrderTotalPrice.setVisibility(View.VISIBLE);
        clRealPrice.setVisibility(View.VISIBLE);
        clMemberCardDiscount.setVisibility((memberCardCouponPrice == null || memberCardCouponPrice == 0) ? View.GONE : View.VISIBLE);

        tvTranFee.setText(String.format("+￥%s", MoneyUtil.convertCentToYuanWithZero(freight)));
        tvExtraDiscount.setText(String.format("-￥%s", MoneyUtil.convertCentToYuanWithZero(couponPrice)));
        // The order total now shows duePrice while the paid row shows realPrice, so after a coupon
        // is applied the two can differ.
        tvOrderTotalPrice.setText(String.format("￥%s", MoneyUtil.convertCentToYuanWithZero(duePrice)));
        tvRealPrice.setText(String.format("￥%s", MoneyUtil.convertCentToYuanWithZero(realPrice)));
        tvMemberCardDiscount.setText(String.format("-￥%s", MoneyUtil.convertCentToYuanWithZero(memberCardCouponPrice)));
        tvVip.setText(String.format("-￥%s", MoneyUtil.convertCentToYuanWithZero(memberCardCouponPrice)));
    }

    @Override
    public void showMemberCard(AppMemberCardRo memberCard) {
        // A null member card counts as not opened, which hides the member-card row and the coupon
        // divider together.
        boolean isOpenMemberCard = memberCard != null && memberCard.getOpenMemberCard();
        clVip.setVisibility(isOpenMemberCard ? View.VISIBLE : View.GONE);
        viewLineCoupon.setVisibility(isOpenMemberCard ? View.VISIBLE : View.GONE);
    }

    /**
     * 配置，初始化按钮
     */
    private void addButtons(List<ButtonRo> list, ViewGroup viewGroup, OrderDetailRo orderDetailRo) {
        // Old buttons are removed first so that repeated showDetail calls do not pile them up; a
        // null or empty list hides the whole bar.
        viewGroup.removeAllViews();
        if (CollectionUtils.isEmpty(list)) {
            viewGroup.setVisibility(View.GONE);
            return;
        } else {
            viewGroup.setVisibility(View.VISIBLE);
        }
        TextView button;
        ButtonRo buttonRo;
        for (int i = 0, size = list.size(); i < size; i++) {
            // Inflating with the parent but without attaching gives the button the parent's layout
            // params; it is added by hand at the end of the loop.
            button = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_detail_order_button, viewGroup, false);
            buttonRo = list.get(i);
            // 置primary
            if (isPrimaryButton(buttonRo.getButtonKey())) {
                button.setBackgroundResource(R.drawable.shape_button_main_gold);
                button.setTextColor(ContextCompat.getColor(context, R.color.colorMainGold));
            } else {
                button.setBackgroundResource(R.drawable.shape_button_main_grey);
                button.setTextColor(ContextCompat.getColor(context, R.color.colorTextGrey));
            }

            button.setText(buttonRo.getButtonName());
            // 设置监听
            button.setOnClickListener(new OrderButtonClickListener(this, buttonRo, orderDetailRo));
            viewGroup.addView(button);
        }
    }

    /**
     * @param buttonKey
     * @return true - primary; false - second
     */
    public static boolean isPrimaryButton(String buttonKey) {
        // Calling equals on the constant keys makes a null key return false, so it gets the grey
        // secondary style; only these four keys get the gold style.
        return ButtonEnum.APPLY_ALL_REFUND.getButtonKey().equals(buttonKey)
                || ButtonEnum.APPLY_REFUND.getButtonKey().equals(buttonKey)
                || ButtonEnum.PAY.getButtonKey().equals(buttonKey)
                || ButtonEnum.EVALUATE.getButtonKey().equals(buttonKey);
    }

    /************ *coupon & tck start ************/
    public Long couponId;
    /**
     * Set by every showDiscount call; couponId and couponName change only when a coupon is
     * available, so they keep earlier values otherwise.
     */
    public Long memberCardId;
    public String couponName;

    /**
     * 判断是否满足折扣条件
     */
    public boolean isDiscountEligible() {
        // All four conditions must hold: status 待付款, channel code 500102, F6 pay status 0 and no
        // F6 coupon. For example, an order in 待付款 on channel 500102 with F6 pay status 1 fails,
        // and the discount block stays hidden. The field is read directly, so showDetail must have
        // stored it first.
        return TextUtils.equals("待付款", orderDetail.getStatusName())
                && TextUtils.equals("500102", orderDetail.getChannelCode())
                && orderDetail.getF6PayStatus() == 0
                && !orderDetail.getIsF6Coupon();
    }

    /**
     * 处理可用优惠券，默认选中第一张
     */
    @Override
    public void showDiscount(Items2DiscountRo discount) {
        // With no usable coupons, the order is priced with only the member card. Otherwise the
        // first coupon is marked checked, remembered and applied; for coupons [A, B], A is checked
        // and couponId becomes A's id.
        memberCardId = discount.getMemberCardId();
        List<CouponRo> couponRos = discount.getEnableCoupons();
        if (CollectionUtils.isEmpty(couponRos)) {
            tvCoupon.setText("暂无可用优惠券");
            llSelectCoupon.setVisibility(View.GONE);
            loadCalcMoney(null, memberCardId);
        } else {
            llSelectCoupon.setVisibility(View.VISIBLE);
            CouponRo couponRo = couponRos.get(0);
            couponRo.setChecked(true);
            couponId = couponRo.getCouponId();
            couponName = couponRo.getCouponName();
            tvCoupon.setText(couponName);
            loadCalcMoney(couponRo.getCouponId(), memberCardId);
        }
    }

    @Override
    public void showCouponRemoved(Items2DiscountRo discount) {
        // Opens the coupon picker with the enabled coupons, or shows a toast when there are none.
        if (CollectionUtils.isNotEmpty(discount.getEnableCoupons())) {
            showCouponDialog(discount.getEnableCoupons());
        } else {
            ToastUtils.showShort("暂无可用优惠券");
        }

    }

    public void showCouponDialog(List<CouponRo> coupons) {
        // This dialog is not stored in the dialog field, so onDestroy does not release it; the
        // builder gets the activity and the coupon list to fill the picker.
        new SimpleDialog.Builder(context) // activity or view
                .setDialogView(R.layout.dialog_special_coupon) // dialog layout
                .setAnimStyle(R.style.SimpleDialog) // style dialog动画style
                .setScreenWidthP(1f) // 占屏幕多少
                .setScreenHeightP(0.6f)// 占屏幕多少
                .setGravity(Gravity.BOTTOM) // 显示位置
                .setWindowBackgroundP(0.2f) // 背景灰度
                .setCancelable(true) // 手机返回键可否取消
                .setCancelableOutSide(true) // 点击外部可否取消
                .setBuildChildListener(new OrderDetailCouponDialogBuilder(this, coupons)) // 子view设置builder
                .show(); // 显示
    }
    /************ * Coupon & tck end ************/

}
