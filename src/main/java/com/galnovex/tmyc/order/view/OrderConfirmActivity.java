/*
 * Drives an order confirmation screen from the OrderConfirmInfoBean passed in the launching
 * intent. The user picks delivery mode, contact address, store, car, coupon and invoice here, then
 * submits, which can lead to the payment-success page or an Alipay payment. The single mutable
 * orderInfo is the shared state: every choice is written into it and the whole bean is handed to
 * the presenter on each request. The OrderSubmitView callbacks (showMemberCard, showCouponRemoved,
 * showPrice, showSubmitResult, showPayResult) render the answers. BusUtils handlers are registered
 * in onStart and removed in onDestroy, and fillSubmitParams must run before any preview call so
 * the bean carries the current delivery choice and location.
 */
package com.galnovex.tmyc.order.view;

import app.order.ui.OrderItemListAdapter;

import order.CouponDialogBuildListener;
import order.OrderConfirmTabListener;
import order.OrderPayResultListener;
import order.RemarkDialogListener;
import order.contract.OrderSubmitContract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import com.galnovex.tmyc.order.bean.InvoiceBean;
import com.galnovex.tmyc.order.bean.OrderPayRespBean;
import com.galnovex.tmyc.order.bean.PriceBean;
import com.galnovex.tmyc.order.bean.SubmitOrderRespBean;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.order.bean.coupon.Items2DiscountRo;
import com.galnovex.tmyc.order.bean.coupon.SetMealCardRo;
import com.galnovex.tmyc.order.presenter.OrderConfirmPresenter;
import com.galnovex.tmyc.user.bean.AppMemberCardRo;
import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.evlerel.common.alipay.util.AlipayUtils;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.data.bean.card.MemberCardTxtTemplateRO;
import com.evlerel.common.data.bean.store.StoreHelper;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.data.order.ChannelCodeEnum;
import com.evlerel.common.data.order.DistributionEffectiveEnum;
import com.evlerel.common.data.order.OrderBussinessCategoryCodeEnum;
import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.data.order.TradeGoodsReqListBean;
import com.evlerel.common.data.order.TradeServerReqListBean;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.ObjectUtil;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.widget.EmptyToNullTextView;
import com.evlerel.common.widget.dialog.SimpleDialog;

import java.util.HashMap;
import java.util.List;

@CreatePresenter(presenter = OrderConfirmPresenter.class)
@Route(path = "/order/ORDER_CONFIRM_ACTIVITY")
public class OrderConfirmActivity extends BaseMvpActivity implements OrderSubmitContract.OrderSubmitView {

    /**
     * Extra key for the parcelable OrderConfirmInfoBean: checkIntentData reads it,
     * onActivityResult reads the replacement bean under it after the store flow, and
     * showSubmitResult passes the bean under it to the payment-success page.
     */
    public static final String ORDER_INFO_KEY = "KEY_ORDER_INFO";
    /**
     * ButterKnife view bindings; init and the presenter callbacks only toggle visibility and text
     * on them, while all order data lives in orderInfo.
     */
    @BindView(R2.id.menu_head)
    public TextView menuHead;
    @BindView(R2.id.menu_close)
    public TextView menuClose;
    @BindView(R2.id.menu_back)
    public ImageView menuBack;
    @BindView(R2.id.menu_right)
    public TextView menuRight;
    @BindView(R2.id.menu_right_img)
    public ImageView menuRightImg;
    @BindView(R2.id.ll_select_contact)
    public ConstraintLayout clSelectContact;
    @BindView(R2.id.tv_contact_name)
    public TextView tvContactName;
    @BindView(R2.id.tv_contact_phone)
    public TextView tvContactPhone;
    @BindView(R2.id.tv_contact_addr)
    public TextView tvContactAddr;
    @BindView(R2.id.tl_line)
    public View tlLine;
    @BindView(R2.id.cl_select_coupon)
    public ConstraintLayout clSelectCoupon;
    @BindView(R2.id.ll_select_coupon)
    public LinearLayout llSelectCoupon;
    @BindView(R2.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R2.id.ll_invoice)
    public ConstraintLayout clInvoice;
    @BindView(R2.id.tv_invoice)
    public TextView tvInvoice;
    @BindView(R2.id.tv_order_submit)
    public TextView tvOrderSubmit;
    @BindView(R2.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R2.id.tv_item_and_server_num)
    public TextView tvItemAndServerNum;
    @BindView(R2.id.rv_item_and_server)
    public RecyclerView rvItemAndServer;
    @BindView(R2.id.ll_home)
    public LinearLayout llHome;
    @BindView(R2.id.ll_home_line)
    public View llHomeline;
    @BindView(R2.id.tv_finish_contact)
    public TextView tvFinishContact;
    /**
     * Tab strip for the delivery mode. refreshDeliveryLayout and setTabVisibility call getTabAt
     * with both TAB_STORE_INDEX and TAB_HOME_INDEX, so the layout must provide at least two tabs
     * or those calls fail on a null tab.
     */
    @BindView(R2.id.ll_tab)
    public TabLayout tl;
    @BindView(R2.id.tv_contact_name_and_phone)
    public TextView tvContactNameAndPhone;
    @BindView(R2.id.ll_wash_beauty)
    public LinearLayout llWashBeauty;
    @BindView(R2.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R2.id.tv_detail_addr)
    public TextView tvDetailAddr;
    /**
     * Bound as a TextView even though its id starts with ll; it is the "no delivery" label toggled
     * by refreshDeliveryLayout and updateDeliveryView.
     */
    @BindView(R2.id.ll_no_send)
    public TextView tvNoSend;
    @BindView(R2.id.rl_select_car)
    public RelativeLayout rlSelectCar;
    @BindView(R2.id.servicecar_title)
    public TextView servicecarTitle;
    @BindView(R2.id.tv_plate_prov)
    public EmptyToNullTextView tvPlateProv;
    @BindView(R2.id.tv_plate_Num)
    public EmptyToNullTextView tvPlateNum;
    @BindView(R2.id.ll_brand)
    public LinearLayout llBrand;
    @BindView(R2.id.tv_brand)
    public TextView tvBrand;
    @BindView(R2.id.ll_plate)
    public LinearLayout llPlate;
    @BindView(R2.id.ll_change_car)
    public LinearLayout llChangeCar;
    @BindView(R2.id.tv_change_car)
    public TextView tvChangeCar;
    @BindView(R2.id.iv_select_car)
    public ImageView ivSelectCar;
    @BindView(R2.id.cl_select_tck)
    public ConstraintLayout clSelectTck;
    @BindView(R2.id.tv_tck)
    public TextView tvTck;
    @BindView(R2.id.iv_tck)
    public ImageView ivTck;
    @BindView(R2.id.tv_n_brand)
    public TextView tvNBrand;
    @BindView(R2.id.tv_need_pay_price)
    public TextView tvNeedPayPrice;
    @BindView(R2.id.iv_invoice)
    public ImageView ivInvoice;
    @BindView(R2.id.cl_total_price)
    public ConstraintLayout clTotalPrice;
    @BindView(R2.id.tv_server_total_price)
    public TextView tvServerTotalPrice;
    @BindView(R2.id.cl_server_total_price)
    public ConstraintLayout clServerTotalPrice;
    @BindView(R2.id.tv_tran_fee)
    public TextView tvTranFee;
    @BindView(R2.id.cl_freight)
    public ConstraintLayout clFreight;
    @BindView(R2.id.iv_coupon)
    public ImageView ivCoupon;
    @BindView(R2.id.tv_coupon_price)
    public TextView tvCouponPrice;
    @BindView(R2.id.cl_coupon_price)
    public ConstraintLayout clCouponPrice;
    @BindView(R2.id.tv_vip_discount)
    public TextView tvVipDiscount;
    @BindView(R2.id.cl_vip_discount)
    public ConstraintLayout clVipDiscount;
    @BindView(R2.id.tv_extra_discount)
    public TextView tvExtraDiscount;
    @BindView(R2.id.cl_extra_discount)
    public ConstraintLayout clExtraDiscount;
    @BindView(R2.id.rl_vip_save_money)
    public RelativeLayout rlVipSaveMoney;
    @BindView(R2.id.tv_button_txt)
    public TextView tvButtonTxt;
    @BindView(R2.id.tv_bind_card)
    public TextView tvBindCard;
    @BindView(R2.id.ll_bindcard)
    public RelativeLayout rlBindcard;
    @BindView(R2.id.tv_colorText)
    public TextView tvColorText;
    @BindView(R2.id.tv_fixedText)
    public TextView tvFixedText;
    @BindView(R2.id.tv_vip_save_money)
    public TextView tvVipSaveMoney;
    @BindView(R2.id.ll_vip_save_money)
    public LinearLayout llVipSaveMoney;
    @BindView(R2.id.ll_vip_discount)
    public LinearLayout llVipDiscount;
    @BindView(R2.id.ll_select_store)
    public LinearLayout llSelectStore;
    @BindView(R2.id.ll_contact)
    public LinearLayout llContact;
    @BindView(R2.id.ll_contact_store)
    public LinearLayout llContactStore;
    @BindView(R2.id.ll_store_info)
    public LinearLayout llStoreInfo;
    @BindView(R2.id.ll_two_hours_arrive)
    public LinearLayout llTwoHoursArrive;
    @BindView(R2.id.ll_store_arrive)
    public LinearLayout llStoreArrive;
    @BindView(R2.id.edit_search)
    public EditText editSearch;

    /**
     * Presenter that every network call goes through; the methods here only call it when
     * UserManager reports a logged-in user, except for the coupon, preview and work-description
     * calls.
     */
    @PresenterVariable
    public OrderConfirmPresenter presenter;

    /**
     * Bus tag whose events rerun makeInvoice, so a newly saved invoice is written into orderInfo
     * and the label.
     */
    public static final String INVOICE_KEY = "KEY_TAG_INVOICE";
    @BindView(R2.id.tv_select_store)
    public TextView tvSelectStore;
    @BindView(R2.id.tv_server_store_name)
    public TextView tvServerStoreName;
    @BindView(R2.id.iv_select_store)
    public ImageView ivSelectStore;
    @BindView(R2.id.rlyt_head)
    public RelativeLayout rlytHead;
    @BindView(R2.id.tv_trans_or_server)
    public TextView tvTranOrServerLabel;
    @BindView(R2.id.ll_select_tck)
    public LinearLayout llSelectTck;
    /**
     * Request code passed when opening the add-contact and select-contact pages; onActivityResult
     * matches it to fill the contact.
     */
    public static final int CONTACT_REQUEST_CODE = 255;//选择联系人的返回码
    /**
     * Checked in onActivityResult to reread the default car through refreshCarInfo.
     */
    public static final int LOVE_CAR_REQUEST_CODE = 4369;//切换爱车的请求码
    /**
     * Bus tag routed to showWorkDesc, which asks the presenter for a service description by id.
     */
    public static final String SHOW_WORK_DESC_KEY = "KEY_TAG_SHOW_WORK_DESC";

    /**
     * Replaced as a whole when the store flow returns, so no method keeps a separate reference to
     * it across that result.
     */
    public OrderConfirmInfoBean orderInfo; //订单信息,从上一个页面传过来

    /**
     * Tab indices stay fixed because setTabVisibility hides a tab's view instead of removing the
     * tab.
     */
    public static final int TAB_STORE_INDEX = 0;
    public static final int TAB_HOME_INDEX = 1;

    public static final String NO_MEMBER_DISCOUNT_TIP = "当前车辆不适用会员折扣，点击去绑定";

    @Override
    public void showRetry() {

    }

    /**
     * While loading, the amount to pay is reset to the formatted value of 0 so a stale total is
     * not shown.
     */
    @Override
    public void showLoading() {
        tvNeedPayPrice.setText(MoneyUtil.convertCentToYuanWithZero(0L));
    }

    /**
     * When loading ends, requestMemberCardInfo runs, which for a logged-in user passes orderInfo
     * to presenter.submitOrder.
     */
    @Override
    public void hideLoading() {
        requestMemberCardInfo();
    }

    /**
     * With no discount data the coupon row is hidden and a price preview is requested without a
     * coupon.
     */
    @Override
    public void showEmpty() {
        llSelectCoupon.setVisibility(View.GONE);
        requestPrice();
    }

    /**
     * Order matters: checkIntentData must come first because every later step reads orderInfo. The
     * tab listener is attached before refreshDeliveryLayout so the tab selections made there reach
     * OrderConfirmTabListener. loadPresenterData comes last so the requests see the car and
     * invoice already written into orderInfo.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        checkIntentData();
        setupTabListener();
        setTitleText();
        tvContactPhone.setText(UserManager.getUserPhone());
        // Writes the default car into orderInfo and triggers requestMemberDiscount, so car data is
        // present before the presenter queries start.
        refreshCarInfo();
        // Copies the last saved invoice id into orderInfo as the receipt id.
        refreshInvoice();
        setupItemList();
        updateTwoHoursVisibility();
        refreshDeliveryLayout();
        fillShopInfo();
        // Summary counts come from the two request lists, e.g. 2 goods and 1 service give
        // "共2件商品，共1项服务".
        tvItemAndServerNum.setText(String.format("共%s件商品，共%s项服务", orderInfo.getTradeGoodsReqRoList().size(),
                orderInfo.getTradeServerReqRoList().size()));
        loadPresenterData();
    }

    /**
     * 填充门店信息
     */
    private void fillShopInfo() {
        // The same store name fills both the delivery store row and the service section.
        String addr = orderInfo.getShopAddr();
        String name = orderInfo.getShopName();

        tvStoreName.setText(name);
        tvServerStoreName.setText(name);//服务单上面也展示门店
        tvDetailAddr.setText(addr);
    }

    /**
     * The two-hour arrival badge shows only when the distribution code is present and equals the
     * TWO_HOURS code; a null code hides it.
     */
    private void updateTwoHoursVisibility() {
        llTwoHoursArrive.setVisibility(
                orderInfo.getDistributionEffective() != null &&
                        orderInfo.getDistributionEffective() == DistributionEffectiveEnum.TWO_HOURS.getDistributionEffectiveCode()
                        ? View.VISIBLE : View.GONE
        );
    }

    /**
     * Builds a fresh adapter from orderInfo's item list on every call, so refreshAfterStoreReturn
     * can rebind the list to a replaced bean.
     */
    private void setupItemList() {
        rvItemAndServer.setLayoutManager(new LinearLayoutManager(context));
        rvItemAndServer.setAdapter(new OrderItemListAdapter(context,
                orderInfo.getOrderItemServerListBeanList()));
    }

    private void setTitleText() {
        menuHead.setText("确认订单");
    }

    private void setupTabListener() {
        tl.addOnTabSelectedListener(new OrderConfirmTabListener(this));
    }

    /**
     * True whenever services exist, with or without goods; refreshDeliveryLayout tests
     * hasServerOnly first because this is also true in that case.
     */
    private boolean hasServerItems() {
        return CollectionUtils.isNotEmpty(orderInfo.getTradeServerReqRoList());
    }

    /**
     * Goods present and no services. For a goods-plus-services order both this and hasServerOnly
     * are false while hasServerItems is true.
     */
    private boolean hasGoodsOnly() {
        return CollectionUtils.isNotEmpty(orderInfo.getTradeGoodsReqRoList())
                && CollectionUtils.isEmpty(orderInfo.getTradeServerReqRoList());
    }

    /**
     * Services present and no goods; this decides sendType 1 and orderSubmitType 2 in
     * fillSubmitParams.
     */
    private boolean hasServerOnly() {
        return CollectionUtils.isEmpty(orderInfo.getTradeGoodsReqRoList())
                && CollectionUtils.isNotEmpty(orderInfo.getTradeServerReqRoList());
    }

    /**
     * Skipped for guests; loginSuc calls it again once the login bus event arrives.
     */
    public void loadPresenterData() {
        if (UserManager.getInstance().isLogin()) {
            presenter.queryAllData(context);
        }
    }

    /**
     * 更新配送方式UI
     */
    public void refreshDeliveryLayout() {
        if (hasServerOnly()) {
            llWashBeauty.setVisibility(View.GONE);
            tvNoSend.setVisibility(View.VISIBLE);
            llStoreArrive.setVisibility(View.VISIBLE);
        } else if (hasServerItems()) {
            tvNoSend.setVisibility(View.GONE);
            if (ChannelCodeEnum.isPrivate(orderInfo.getChannelCode())) {
                setTabVisibility(View.GONE, View.VISIBLE);
                // Selecting after hiding matters because hiding a tab's view does not change which
                // tab is selected.
                tl.getTabAt(TAB_STORE_INDEX).select();
            } else if (orderInfo.isTMStore()) {
                setTabVisibility(View.GONE, View.VISIBLE);
                tl.getTabAt(TAB_STORE_INDEX).select();
            } else if (OrderBussinessCategoryCodeEnum.isUpkeep(orderInfo.getBusinessCategoryCode())) {
                setTabVisibility(View.VISIBLE, View.GONE);
                tl.getTabAt(TAB_HOME_INDEX).select();
            } else if (OrderBussinessCategoryCodeEnum.isWheelChange(orderInfo.getBusinessCategoryCode())) {
                setTabVisibility(View.VISIBLE, View.VISIBLE);
                tl.getTabAt(TAB_STORE_INDEX).select();
            }
        } else {
            if (OrderBussinessCategoryCodeEnum.isTck(orderInfo.getBusinessCategoryCode())) {
                llWashBeauty.setVisibility(View.GONE);
                setTabVisibility(View.GONE, View.GONE);
            } else {
                if (ChannelCodeEnum.isPrivate(orderInfo.getChannelCode())) {
                    llWashBeauty.setVisibility(View.VISIBLE);
                    setTabVisibility(View.GONE, View.VISIBLE);
                    tl.getTabAt(TAB_STORE_INDEX).select();
                } else {
                    llWashBeauty.setVisibility(View.VISIBLE);
                    setTabVisibility(View.VISIBLE, View.GONE);
                    tl.getTabAt(TAB_HOME_INDEX).select();
                }
            }
            tvNoSend.setVisibility(View.GONE);
        }

        // The store row is chosen in priority order: source 1 shows it clickable, a private
        // channel shows it read-only, goods-only orders show it clickable only when a store is
        // needed and hide it otherwise, and every other order shows it clickable.
        if (orderInfo.getSource() == 1) {
            setStoreSelectVisibility(View.VISIBLE, true);
        } else if (ChannelCodeEnum.isPrivate(orderInfo.getChannelCode())) {
            setStoreSelectVisibility(View.VISIBLE, false);
        } else if (hasGoodsOnly() && orderInfo.isNeedStore()) {
            setStoreSelectVisibility(View.VISIBLE, true);
        } else if (hasGoodsOnly()) {
            setStoreSelectVisibility(View.GONE, false);
        } else {
            setStoreSelectVisibility(View.VISIBLE, true);
        }

        // The delivery panels are synced to the selected tab only while the delivery block is
        // visible; otherwise a Tck order still gets the store-arrival row.
        if (llWashBeauty.getVisibility() == View.VISIBLE) {
            updateDeliveryView(tl.getSelectedTabPosition());
        } else {
            if (OrderBussinessCategoryCodeEnum.isTck(orderInfo.getBusinessCategoryCode())) {
                llStoreArrive.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * clickable drives the arrow, the click handling and the enabled state together. When the row
     * is visible and a store is required, a missing store shows the "select store" prompt if
     * clickable or a diagnostic toast if not, and an existing store shows its info. When no store
     * is required, the prompt and info views keep their current state.
     */
    private void setStoreSelectVisibility(int visibility, boolean clickable) {
        llSelectStore.setVisibility(visibility);
        ivSelectStore.setVisibility(
                clickable
                        ? View.VISIBLE
                        : View.GONE
        );
        llSelectStore.setClickable(clickable);
        llSelectStore.setEnabled(clickable);
        if (visibility == View.VISIBLE) {
            if (orderInfo.isNeedStore()) {//如果需要填写门店
                if (orderInfo.getStoreId() == null && clickable) {
                    tvSelectStore.setVisibility(View.VISIBLE);
                    llStoreInfo.setVisibility(View.GONE);
                } else if (orderInfo.getStoreId() == null) {
                    ToastUtils.showShort("请检查该情况，上游是否需要传递门店信息");
                } else {
                    tvSelectStore.setVisibility(View.GONE);
                    llStoreInfo.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Only the tab views are hidden, so tab positions and the TAB_* constants stay valid; callers
     * must select a visible tab themselves.
     */
    private void setTabVisibility(int homeVisible, int storeVisible) {
        tl.getTabAt(TAB_HOME_INDEX).view.setVisibility(homeVisible);
        tl.getTabAt(TAB_STORE_INDEX).view.setVisibility(storeVisible);
    }

    /**
     * The home tab shows the address block, with the "complete contact" prompt when no addressId
     * is set and the contact details otherwise. Any other position, including -1 when no tab is
     * selected, shows the store-arrival row instead.
     */
    public void updateDeliveryView(int selectedTabPosition) {
        if (selectedTabPosition == TAB_HOME_INDEX) {
            llHome.setVisibility(View.VISIBLE);
            llHomeline.setVisibility(View.VISIBLE);

            if (orderInfo.getAddressId() == null) {
                tvFinishContact.setVisibility(View.VISIBLE);
                llContact.setVisibility(View.GONE);
            } else {
                tvFinishContact.setVisibility(View.GONE);
                llContact.setVisibility(View.VISIBLE);
            }
            tvNoSend.setVisibility(View.GONE);
            llStoreArrive.setVisibility(View.GONE);

        } else {
            llHome.setVisibility(View.GONE);
            llHomeline.setVisibility(View.GONE);
            tvNoSend.setVisibility(View.GONE);
            llStoreArrive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 填充提交订单的参数。这个参数在预览单子和提交订单时都需要使用到
     */
    private void fillSubmitParams() {
        if (llWashBeauty.getVisibility() == View.GONE) { //没有送洗美
            orderInfo.setSendType(3);
        } else {
            if (tl.getSelectedTabPosition() == TAB_HOME_INDEX) {
                orderInfo.setSendType(2);
            } else if (tl.getSelectedTabPosition() == TAB_STORE_INDEX) {
                orderInfo.setSendType(1);
            }
        }
        if (hasServerOnly()){
            orderInfo.setSendType(1);
        }
        orderInfo.setMarketCouponType(orderInfo.getMarketCouponType());
        orderInfo.setOrderSubmitType(
                hasServerOnly() ? 2 : 1);
        orderInfo.setLon(String.valueOf(LocationUtil.getLocationInfo().getLongitude()));
        orderInfo.setLat(String.valueOf(LocationUtil.getLocationInfo().getLatitude()));
    }

    /**
     * 刷新门店返回的参数
     */
    private void refreshAfterStoreReturn() {
        setupItemList();
        updateTwoHoursVisibility();
        refreshDeliveryLayout();
        fillShopInfo();
        tvItemAndServerNum.setText(String.format("共%s件商品，共%s项服务", orderInfo.getTradeGoodsReqRoList().size(),
                orderInfo.getTradeServerReqRoList().size()));
        requestMemberDiscount();
    }

    /**
     * Fails fast with a RuntimeException when the order bean is missing or both lists are empty;
     * an order with only goods or only services passes.
     */
    private void checkIntentData() {
        // 判断intent中的数据是否为空
        Intent intent = getIntent();
        if (intent == null) {
            throw new RuntimeException("跳转到订单确认页需要必要的订单信息,intent中必需传值");
        }
        orderInfo = intent.getExtras().getParcelable(ORDER_INFO_KEY);
        LogUtils.iTag("LOG_TAG", "确认订单的参数：" + JSON.toJSONString(orderInfo));
        if (orderInfo == null) {
            throw new RuntimeException("订单信息不能为空,请传递OrderConfirmInfoBean对象");
        }

        //判断商品或者服务列表不能为空
        List<TradeServerReqListBean> serverList = orderInfo.getTradeServerReqRoList();
        List<TradeGoodsReqListBean> goodsList = orderInfo.getTradeGoodsReqRoList();
        if (CollectionUtils.isEmpty(serverList) && CollectionUtils.isEmpty(goodsList)) {
            throw new RuntimeException("商品或者服务列表不能同时为空");
        }
    }

    /**
     * 请求会员卡信息
     */
    private void requestMemberCardInfo() {
        if (UserManager.getInstance().isLogin()) {
            presenter.submitOrder((Activity) context, orderInfo);
        }
    }

    /**
     * 计算商品的合计金额
     */
    private Long sumGoodsPrice() {
        List<TradeGoodsReqListBean> goodsList = orderInfo.getTradeGoodsReqRoList();
        Long totalPrice = 0L;
        for (TradeGoodsReqListBean bean : goodsList) {
            totalPrice += (bean.getGoodsPrice() * bean.getGoodsNum());
        }
        return totalPrice;
    }

    /**
     * 计算服务的合计金额
     */
    private Long sumServerPrice() {
        List<TradeServerReqListBean> serverList = orderInfo.getTradeServerReqRoList();
        Long totalPrice = 0L;
        for (TradeServerReqListBean bean : serverList) {
            totalPrice += (bean.getSaleAmt() * bean.getSaleNum());
        }
        return totalPrice;
    }


    /**
     * 请求车牌和折扣信息
     */
    private void requestMemberDiscount() {
        if (UserManager.getInstance().isLogin()) {
            presenter.queryTradeInfo(context, orderInfo);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirm_new;
    }

    private void refreshInvoice() {
        makeInvoice();
    }

    /**
     * Also runs on the INVOICE_KEY bus event; the receipt id written here is what later previews
     * and submits send.
     */
    @BusUtils.Bus(tag = INVOICE_KEY)
    public void makeInvoice() {
        InvoiceBean invoiceBean = InvoiceBean.getLastInvoice();
        orderInfo.setReceiptId(invoiceBean.getId());
        tvInvoice.setText(invoiceBean.getInvoiceHeader());
    }

    /**
     * A member-info change re-queries trade info so the member discount follows the new card
     * state.
     */
    @BusUtils.Bus(tag = "TAG_MEMBER_INFO_CHANGE")
    public void makeVip() {
        requestMemberDiscount();
    }

    /**
     * The bus version of the car-change path; it does the same refresh as the
     * LOVE_CAR_REQUEST_CODE result.
     */
    @BusUtils.Bus(tag = "tag_mylove_car_val_change")
    public void onMyLoveCarChange() {
        LogUtils.iTag("LOG_TAG", "接收到爱车变更消息：" + (UserManager.getInstance().getDefaultCar() == null ? "" :
                JSON.toJSONString(UserManager.getInstance().getDefaultCar())));
        refreshCarInfo();
    }

    /**
     * Bus handlers stay registered from onStart until onDestroy, so events arriving while the
     * screen is in the background still change orderInfo.
     */
    @Override
    public void onStart() {
        super.onStart();
        BusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        BusUtils.unregister(this);
        super.onDestroy();
    }

    /**
     * Only RESULT_OK results are handled. A contact result fills the address and reprices only if
     * the returned address has an id. Request code 6545 replaces orderInfo with the bean in the
     * result and rebuilds the screen. The car code rereads the default car.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            if (requestCode == CONTACT_REQUEST_CODE){
                UserProdAddressRoBean favAddress = (UserProdAddressRoBean) data.getSerializableExtra("RES_CODE_SELECT_CONTACT_LIST");
                fillContactInfo(favAddress);
                if (favAddress.getId() != null){
                    requestPrice();
                }
            }else if (requestCode == 6545){
                orderInfo = data.getParcelableExtra(ORDER_INFO_KEY);
                LogUtils.iTag("LOG_TAG", "门店返回的数据：" + JSON.toJSONString(orderInfo));
                refreshAfterStoreReturn();
            }else if (requestCode == LOVE_CAR_REQUEST_CODE){
                LogUtils.iTag("LOG_TAG", "接收到爱车变更消息：" + (UserManager.getInstance().getDefaultCar() == null ? "" :
                        JSON.toJSONString(UserManager.getInstance().getDefaultCar())));
                refreshCarInfo();
            }
        }
    }

    /**
     * After login, data loading, the member-card call, the invoice and the phone label all rerun,
     * since each was skipped or empty for the guest.
     */
    @BusUtils.Bus(tag = "LOGIN_SUCCESS")
    public void loginSuc() {
        LogUtils.iTag("LOG_TAG", "接收到登录成功的消息");
        loadPresenterData();
        requestMemberCardInfo();
        makeInvoice();
        tvContactPhone.setText(UserManager.getUserPhone());
    }

    /**
     * Dispatches by view id. Contact, address and invoice actions send guests to the login page
     * first. Address pages are opened with CONTACT_REQUEST_CODE so their answer returns through
     * onActivityResult.
     */
    @OnClick({
            R2.id.cl_select_coupon, R2.id.cl_vip_discount, R2.id.tv_order_submit, R2.id.ll_select_store, R2.id.ll_home,
            R2.id.cl_select_contact, R2.id.rlyt_select_car, R2.id.rlyt_bindcard, R2.id.cl_invoice, R2.id.tv_button_txt
    })
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        int i = view.getId();
        // Opens the H5 invoice page inside WebActivity using the configured H5 host.
        if (i == R.id.cl_invoice) {  // 选择发票
            if (UserManager.getInstance().isLogin()) {
                LogUtils.iTag("LOG_TAG", "获取的发票信息：" + JSON.toJSONString(InvoiceBean.getLastInvoice()));
                bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "invoice");
                ArouterUtils.startActivity("/main/WebActivity", bundle);
            } else {
                ArouterUtils.startActivity("/login/login_activity");
            }
        } else if (i == R.id.cl_select_contact) {//选择商家地址
            if (UserManager.getInstance().isLogin()) {

                // 没有地址时跳转到新增地址页
                if (orderInfo.getAddressId() == null){
                    bundle.putInt("KEY_CONTACT_PAGE", 1);
                    ArouterUtils.startActivity("/user/add_contact_infor_activity", bundle, CONTACT_REQUEST_CODE);
                } else {
                    bundle.putInt("KEY_CONTACT_PAGE", 1);
                    bundle.putLong("KEY_CONTACT_ID", orderInfo.getAddressId());
                    ArouterUtils.startActivity("/user/select_contact_activity", bundle, CONTACT_REQUEST_CODE);
                }
            } else {
                ArouterUtils.startActivity("/login/login_activity");
            }
        } else if (i == R.id.cl_select_coupon) {//选择优惠券
            // Coupon selection starts with presenter.createOrder on the current orderInfo.
            presenter.createOrder(this, orderInfo);
        } else if (i == R.id.tv_order_submit) {//提交并支付
            // Checks run before fillSubmitParams, so a rejected submit leaves orderInfo untouched.
            // A missing address blocks only logged-in users, and a missing store blocks only
            // orders that need one.
            if (UserManager.getInstance().isLogin() && orderInfo.getAddressId() == null) {
                ToastUtils.showShort("请完善收货地址");
                showRetry();
                return;
            }
            if (orderInfo.isNeedStore() && orderInfo.getStoreId() == null){
                ToastUtils.showShort("请选择门店");
                return;
            }
            fillSubmitParams();
            presenter.previewOrderWithContext(context, orderInfo);
            SensorsUtils.track("btn_order_commit");
        } else if (i == R.id.ll_home) { // 点击送到家
            if (UserManager.getInstance().isLogin()) {
                if (orderInfo.getAddressId() == null){
                    bundle.putInt("KEY_CONTACT_PAGE", 2);
                    ArouterUtils.startActivity("/user/add_contact_infor_activity", bundle, CONTACT_REQUEST_CODE);
                } else {
                    bundle.putInt("KEY_CONTACT_PAGE", 2);
                    bundle.putLong("KEY_CONTACT_ID", orderInfo.getAddressId());
                    ArouterUtils.startActivity("/user/select_contact_activity", bundle, CONTACT_REQUEST_CODE);
                }
            } else {
                ArouterUtils.startActivity("/login/login_activity");
            }
        } else if (i == R.id.rlyt_select_car) {//选择爱车
            // Opened without a request code, so this click by itself does not lead to the
            // LOVE_CAR_REQUEST_CODE branch.
            ArouterUtils.startActivity("/mycar/mycar_list_activity");
        } else if (i == R.id.ll_select_store) {//选择门店
            jumpToStoreList();
        } else if (i == R.id.ll_select_tck) {
            presenter.submitOrder(this, orderInfo);
        } else if (i == R.id.rlyt_bindcard) {
            ArouterUtils.startActivity("/mycar/mycar_bind_vip_activity");
        } else if (i == R.id.tv_button_txt) {// 去购卡
            bundle.putString("KEY_URL", ConfigManager.getInstance().getH5Host() + "memberCardBuy/1");
            ArouterUtils.startActivity("/main/WebActivity", bundle);
        }
    }

    /**
     * 进入门店列表
     */
    private void jumpToStoreList() {
        // The bean returned by ObjectUtil.convert is what gets edited and handed to the store
        // list: its service list is nulled unless source is 1. Store list type 3 is used for tyre
        // change and maintenance, 9 for source 1, and 1 for everything else.
        StoreJumpData jumpData = new StoreJumpData().setNextIsJumpConfirmOrder(true);
        OrderConfirmInfoBean bean = ObjectUtil.convert(orderInfo, OrderConfirmInfoBean.class);
        LogUtils.iTag("LOG_TAG", "传递给门店的数据：" + JSON.toJSONString(orderInfo));
        if (orderInfo.getSource() != 1) {
            bean.setTradeServerReqRoList(null);
        }
        if (TextUtils.equals(orderInfo.getBusinessCategoryCode(), OrderBussinessCategoryCodeEnum.CHANGE_TYRE.getBusinessCategoryCode())
                || TextUtils.equals(orderInfo.getBusinessCategoryCode(), OrderBussinessCategoryCodeEnum.MAINTAIN.getBusinessCategoryCode())) {
            jumpData.setOrderConfirmInfoBean(bean);
            StoreHelper.jumpStoreList(3, jumpData);
        } else {
            if (orderInfo.getSource() == 1) {
                jumpData.setOrderConfirmInfoBean(bean);
                StoreHelper.jumpStoreList(9, jumpData);
            } else {
                jumpData.setOrderConfirmInfoBean(bean);
                StoreHelper.jumpStoreList(1, jumpData);
            }
        }
    }

    /**
     * The bean from the delete event may carry no id; fillContactInfo then clears addressId and
     * the home panel falls back to the "complete contact" prompt. The price is requested again
     * only when an id remains.
     */
    @BusUtils.Bus(tag = "NOTICE_CONTACT_DELETE")
    public void removeContact(UserProdAddressRoBean bean) {
        LogUtils.iTag("LOG_TAG", "接收到移除联系人的消息");
        fillContactInfo(bean);
        if (bean.getId() != null) {
            requestPrice();
        }
    }

    /**
     * Updates the labels and writes address id, buyer name and phone into orderInfo, then re-syncs
     * the delivery panels so the prompt or the contact block matches the new addressId.
     */
    private void fillContactInfo(UserProdAddressRoBean bean) {
        tvContactPhone.setText(bean.getPhone());
        tvContactNameAndPhone.setText(String.format("%s  %s", bean.getContacts(), bean.getPhone()));
        tvContactName.setText(bean.getContacts());
        tvContactAddr.setText(bean.getDetail());
        orderInfo.setAddressId(bean.getId()==null?null:Long.valueOf(bean.getId()));
        orderInfo.setBuyerName(bean.getContacts());
        orderInfo.setBuyerPhone(bean.getPhone());
        updateDeliveryView(tl.getSelectedTabPosition());
    }

    /**
     * The id from the bus event is sent to queryServerById as a string.
     */
    @BusUtils.Bus(tag = SHOW_WORK_DESC_KEY)
    public void showWorkDesc(Long bigIcId) {
        presenter.queryServerById(context, String.valueOf(bigIcId));
    }

    /**
     * A contact supplied by the presenter goes through the same path as one chosen by the user.
     */
    @Override
    public void showAddress(UserProdAddressRoBean bean) {
        fillContactInfo(bean);
    }

    /**
     * Stores the order number first so both branches carry it. A real cost of exactly 0 skips
     * payment, opens the success page with orderInfo and closes this screen. A null or non-zero
     * cost sends orderNo and the channel token to presenter.queryByMap.
     */
    @Override
    public void showSubmitResult(SubmitOrderRespBean result) {
        orderInfo.setOrderNo(result.getOrderNo());
        if (result.getRealCost() != null && result.getRealCost() == 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(ORDER_INFO_KEY, orderInfo);
            ArouterUtils.startActivity("/order/pay_suc_activity", bundle);
            finish();
        } else {
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("orderNo", result.getOrderNo());
            paramMap.put("channelToken", "ALIPAY_34_B2C_ALT104_THIRD");
            presenter.queryByMap(context, paramMap);
        }
    }

    /**
     * Passes the Alipay order string to AlipayUtils.payV2; OrderPayResultListener gets this
     * activity and the pay bean to handle the outcome.
     */
    @Override
    public void showPayResult(OrderPayRespBean payBean) {
        orderInfo.setOrderNo(payBean.getOrderNo());

        //调起aliSDK
        AlipayUtils.payV2(payBean.getAlipayResult(), OrderConfirmActivity.this,
                new OrderPayResultListener(this, payBean));
    }

    /**
     * Null freight and real price fall back to 0. Coupon, member-card and package-card rows appear
     * only when their amount is non-null and non-zero. The goods and service subtotals come from
     * sumGoodsPrice and sumServerPrice, while the amount to pay is the server's real price, which
     * is also stored in orderInfo.
     */
    @Override
    public void showPrice(PriceBean price) {
        Long freight = price.getTranFeePrice() == null ? 0 : price.getTranFeePrice();
        Long tmpPrice = sumGoodsPrice();
        Long serverTmpPrice = sumServerPrice();
        Long totalPrice = price.getRealPrice() == null ? 0 : price.getRealPrice();
        Long couponPrice = price.getCouponPrice();
        Long memberCardCouponPrice = price.getMemberCardCouponPrice();
        Long packageCardCouponPrice = price.getPackageCardCouponPrice();//套餐卡优惠

        clTotalPrice.setVisibility(View.VISIBLE);
        clServerTotalPrice.setVisibility(View.VISIBLE);
        clFreight.setVisibility(View.VISIBLE);
        clCouponPrice.setVisibility(couponPrice != null && couponPrice != 0 ? View.VISIBLE : View.GONE);
        clVipDiscount.setVisibility(memberCardCouponPrice != null && memberCardCouponPrice != 0 ? View.VISIBLE : View.GONE);
        clExtraDiscount.setVisibility(packageCardCouponPrice != null && packageCardCouponPrice != 0 ? View.VISIBLE : View.GONE);

        tvTotalPrice.setText(String.format("￥%s", MoneyUtil.convertCentToYuanWithZero(tmpPrice)));
        tvServerTotalPrice.setText(String.format("￥%s", MoneyUtil.convertCentToYuanWithZero(serverTmpPrice)));
        tvTranFee.setText(String.format("￥%s", MoneyUtil.convertCentToYuanWithZero(freight)));
        tvCouponPrice.setText(String.format("-￥%s", MoneyUtil.convertCentToYuanWithZero(couponPrice)));
        tvVipDiscount.setText(String.format("-￥%s", MoneyUtil.convertCentToYuanWithZero(memberCardCouponPrice)));
        tvExtraDiscount.setText(String.format("-￥%s", MoneyUtil.convertCentToYuanWithZero(packageCardCouponPrice)));

        tvNeedPayPrice.setText(MoneyUtil.convertCentToYuanWithZero(totalPrice));
        orderInfo.setRealPrice(totalPrice);

        //会员卡文案
        MemberCardTxtTemplateRO memberCardTxtTemplateRO = price.getTxtTemplateRo();
        // The member-card text template is read without a null check, so the price response must
        // include it. The buy-card button is hidden only when openMemberCard is true; false or
        // null show it.
        rlVipSaveMoney.setVisibility(memberCardTxtTemplateRO.isShow() ? View.VISIBLE : View.GONE);
        if (memberCardTxtTemplateRO.getOpenMemberCard() != null && memberCardTxtTemplateRO.getOpenMemberCard()){
            tvButtonTxt.setVisibility(View.GONE);
        }else {
            tvButtonTxt.setVisibility(View.VISIBLE);
        }
        tvButtonTxt.setText(memberCardTxtTemplateRO.getButtonTxt());
        tvColorText.setText(memberCardTxtTemplateRO.getColorText());
        tvFixedText.setText(memberCardTxtTemplateRO.getFixedText());
        // Shows "无" when there is no member discount, e.g. a null or 0 memberCardCouponPrice.
        tvVipSaveMoney.setText(memberCardCouponPrice != null && memberCardCouponPrice != 0 ? String.format("-￥%s", MoneyUtil.convertCentToYuanWithZero(memberCardCouponPrice)) : "无");
    }

    /**
     * Bottom sheet at full width and 60% height over a 20% dimmed background, closable by back or
     * by an outside tap; CouponDialogBuildListener fills it from the coupon list.
     */
    public void showCouponDialog(List<CouponRo> coupons) {
        new SimpleDialog.Builder(context)
                .setDialogView(R.layout.dialog_order_confirm_coupon)
                .setAnimStyle(R.style.BottomDialogAnimation)  //设置动画效果
                .setScreenWidthP(1.0f)
                .setScreenHeightP(0.6f)
                .setGravity(Gravity.BOTTOM)  //设置居中还是在底部显示
                .setWindowBackgroundP(0.2f)  //设置屏幕背景透明度
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new CouponDialogBuildListener(this, coupons))
                .show();
    }


    private void showSetMealCards(List<SetMealCardRo> setMealCards) {
    }

    /**
     * A non-empty remark opens the remark dialog; an empty or null one only shows a toast.
     */
    @Override
    public void showError2(String error) {
        if(!TextUtils.isEmpty(error)){
            showRemarkDialog(error);
        }else {
            ToastUtils.showShort("暂无说明");
        }
    }

    private void showRemarkDialog(String error) {
        new SimpleDialog.Builder(context)
                .setDialogView(R.layout.dialog_order_confirm_no)
                .setAnimStyle(R.style.BottomDialogAnimation)  //设置动画效果
                .setScreenWidthP(1.0f)
                .setScreenHeightP(0.6f)
                .setGravity(Gravity.BOTTOM)  //设置居中还是在底部显示
                .setWindowBackgroundP(0.2f)  //设置屏幕背景透明度
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new RemarkDialogListener(this, error))
                .show();
    }

    /**
     * With a car and an opened card: if the plate is empty or not one of the member's cars, the
     * bind row and change-car are offered only when the store is in nczStoreIdList, the order has
     * services or is Tck, and fewer than 3 plates are bound. For example, 2 bound plates, a new
     * plate and a service order at a listed store show the bind row. Without a car, change-car is
     * always offered, with a discount hint only for card holders at a listed store with services.
     */
    @Override
    public void showMemberCard(AppMemberCardRo memberCardRo) {
        UserProdCarBean carBean = UserManager.getInstance().getDefaultCar();
        List<String> availableCars = memberCardRo.getCarNo();
        Boolean openMemberCard = memberCardRo.getOpenMemberCard();
        List<Long> nczStoreIdList = memberCardRo.getNczStoreIdList();
        boolean needShowMemberRightNow = orderInfo.getStoreId() != null && nczStoreIdList.contains(orderInfo.getStoreId());

        if (carBean != null){//有车
            if (openMemberCard){
                //开卡
                if (TextUtils.isEmpty(carBean.getPlateNumber()) || !availableCars.contains(carBean.getPlateNumber()) ){//不适用会员车牌或没有车牌
                    if (needShowMemberRightNow){//会员门店
                        if (hasServerItems() || OrderBussinessCategoryCodeEnum.isTck(orderInfo.getBusinessCategoryCode())){
                            if (availableCars.size() < 3){//绑定车牌小于3则引导绑定，否则也不展示
                                rlBindcard.setVisibility(View.VISIBLE);//展示绑卡
                                llChangeCar.setEnabled(true);//打开换车
                                llChangeCar.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }else {
                    // Reached only for a non-empty plate found among the member's cars, so the
                    // bind prompt is removed.
                    if (availableCars.contains(carBean.getPlateNumber())){//适用会员车牌
                        rlBindcard.setVisibility(View.GONE);
                    }
                }
            }
        }else {//没车
            llChangeCar.setEnabled(true);//打开换车
            llChangeCar.setVisibility(View.VISIBLE);
            llBrand.setVisibility(View.GONE);
            if (openMemberCard){
                //开卡
                if (!needShowMemberRightNow || !hasServerItems()){//非会员门店
                    tvChangeCar.setVisibility(View.VISIBLE);
                    tvChangeCar.setText("请选择车辆");
                }else {//会员门店，
                    tvChangeCar.setVisibility(View.VISIBLE);
                    tvChangeCar.setText("享受会员折扣，请选择车辆");
                }
            }else {
                //没开卡
                tvChangeCar.setVisibility(View.VISIBLE);
                tvChangeCar.setText("请选择车辆");
            }
        }
        //会员
        llVipDiscount.setVisibility(openMemberCard ? View.VISIBLE : View.GONE);
        requestMemberCardInfo();
    }

    /**
     * Stores the member card id. An empty coupon list hides the coupon row. Otherwise the first
     * coupon is preselected, marked checked and written into orderInfo. Price is requested in both
     * cases so the preview matches the coupon state.
     */
    @Override
    public void showCouponRemoved(Items2DiscountRo discountRo) {
        orderInfo.setMemberCardId(discountRo.getMemberCardId());
        List<CouponRo> coupons = discountRo.getEnableCoupons();
        if (CollectionUtils.isEmpty(coupons)) {
            tvCoupon.setText("暂无可用优惠券");
            llSelectCoupon.setVisibility(View.GONE);//如果没优惠券就不显示了
        } else {
            llSelectCoupon.setVisibility(View.VISIBLE);
            CouponRo bestCoupon = coupons.get(0);
            bestCoupon.setChecked(true);
            orderInfo.setCouponId(bestCoupon.getCouponId());
            orderInfo.setCouponName(bestCoupon.getCouponName());
            tvCoupon.setText(orderInfo.getCouponName());
        }
        requestPrice();//看优惠券再请求价格
    }

    /**
     * A non-empty set-meal card list goes to showSetMealCards; otherwise a toast reports that none
     * are available.
     */
    @Override
    public void showCouponApplied(Items2DiscountRo discountRo) {
        if (CollectionUtils.isNotEmpty(discountRo.getEnableSetMealCards())){
            showSetMealCards(discountRo.getEnableSetMealCards());
        }else {
            ToastUtils.showShort("暂无可用套餐卡");
        }
    }

    /**
     * The coupon dialog opens only when coupons exist; otherwise a toast reports that none are
     * available.
     */
    @Override
    public void showDiscount(Items2DiscountRo discount) {
        if (CollectionUtils.isNotEmpty(discount.getEnableCoupons())) {
            showCouponDialog(discount.getEnableCoupons());
        } else {
            ToastUtils.showShort("暂无可用优惠券");
        }
    }

    /**
     * With a default car that has an id, changing the car is allowed only for service-only or Tck
     * orders, and the car is written into orderInfo. A plate of 7 or more characters gets a dot
     * after its first two, e.g. "AB12345" becomes "AB·12345"; shorter plates hide the row. Without
     * a car, the car fields in orderInfo are nulled so no old car is sent. Trade info is
     * re-queried in both cases.
     */
    private void refreshCarInfo() {
        UserProdCarBean carBean = UserManager.getInstance().getDefaultCar();
        if (carBean != null && carBean.getCarId() != null) {
            llChangeCar.setVisibility(View.VISIBLE);
            tvChangeCar.setVisibility(View.GONE);
            if (hasServerOnly() || OrderBussinessCategoryCodeEnum.isTck(orderInfo.getBusinessCategoryCode())){//只有服务或Tck业务可以切换车辆
                llChangeCar.setEnabled(true);
                ivSelectCar.setVisibility(View.VISIBLE);
                llBrand.setVisibility(View.VISIBLE);
            }else {
                llChangeCar.setEnabled(false);
                ivSelectCar.setVisibility(View.GONE);
                llBrand.setVisibility(View.VISIBLE);
            }
            orderInfo.setUserCarId(carBean.getCarId());
            orderInfo.setCarModelId(Long.parseLong(String.valueOf(carBean.getCarCategoryId())));
            orderInfo.setCarPlate(carBean.getPlateNumber());
            orderInfo.setCarBrandName(carBean.getCarCategoryName());
            String plate = orderInfo.getCarPlate();

            if (!TextUtils.isEmpty(plate) && plate.length() >= 7) {
                llPlate.setVisibility(View.VISIBLE);
                tvPlateNum.setText(plate.substring(0, 2) + "·" + plate.substring(2));
            } else {
                llPlate.setVisibility(View.GONE);
            }
            tvBrand.setText(orderInfo.getCarBrandName());
            tvNBrand.setText(orderInfo.getCarBrandName());

        } else {
            llChangeCar.setVisibility(View.VISIBLE);
            llChangeCar.setEnabled(true);
            tvChangeCar.setVisibility(View.VISIBLE);
            tvChangeCar.setText("请选择车辆");
            ivSelectCar.setVisibility(View.VISIBLE);
            llBrand.setVisibility(View.GONE);
            orderInfo.setUserCarId(null);
            orderInfo.setCarModelId(null);
            orderInfo.setCarPlate(null);
            orderInfo.setCarBrandName(null);
        }
        requestMemberDiscount();
    }

    /**
     * 先填充参数，后请求价格
     */
    public void requestPrice() {
        fillSubmitParams();
        presenter.previewOrder(context, orderInfo);
    }

}
