/*
 * Shows the payment result for one order, which arrives in the intent as a parcelable under
 * KEY_ORDER_INFO: the paid amount, the store card, and service and delivery hints. init asks
 * PaySucPresenter for the store detail. showStoreInfo, the StoreInfoView callback, then fills in
 * the store name, address, cover image and phone number. Clicks on the phone row, service row,
 * check-order and home texts and back icon all go through onViewClicked. The phone row starts the
 * CALL_PHONE permission flow, which ends in permissionAllowed dialing the stored number.
 */
package com.galnovex.tmyc.order.view;

import order.contract.StoreInfoContract;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.presenter.PaySucPresenter;
import com.galnovex.tmyc.store.data.bean.StoreInfoRO;
import com.evlerel.common.PermissionActivtiy;
import com.evlerel.common.data.order.DistributionEffectiveEnum;
import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.MoneyUtil;
import com.evlerel.common.utils.UIUtils;
import com.evlerel.common.utils.UtilsStyle;
import com.evlerel.common.utils.image.ImageLoadEngine;

@Route(path = "/order/pay_suc_activity")
@CreatePresenter(presenter = PaySucPresenter.class)
public class PaySucActivity extends PermissionActivtiy implements StoreInfoContract.StoreInfoView {

    public static final int FLAG_MAX = 0xff;
    @BindView(R.id.ll_server_tip)
    public LinearLayout llServerTip;//服务提示信息
    @BindView(R.id.tv_pay_money)
    public TextView tvPayMoney;//支付金额
    @BindView(R.id.iv_store)
    public ImageView ivStore;//门店封面
    @BindView(R.id.tv_store_name)
    public TextView tvStoreName;//门店名字
    @BindView(R.id.tv_store_addr)
    public TextView tvStoreAddr;//门店地址
    @BindView(R.id.iv_tel)
    public ImageView ivTel;//电话图标
    @BindView(R.id.ll_tel)
    public LinearLayout llTel;//电话信息
    /**
     * Set only in showStoreInfo. Until store info has been delivered it stays null, and that is
     * the value permissionAllowed would dial.
     */
    public String tel;

    @BindView(R.id.ll_server)
    public LinearLayout llServer;//服务信息
    @BindView(R.id.tv_check_order)
    public TextView tvCheckOrder;//查看订单
    @BindView(R.id.tv_main)
    public TextView tvMain;//返回首页
    @BindView(R.id.ll_server_btns)
    public LinearLayout llServerBtns;//服务相关按钮集合
    @BindView(R.id.iv_server)
    public ImageView ivServer;//有服务时的图标
    @BindView(R.id.tv_server)
    public TextView tvServer;//商品为两小时达时的提示文本
    @BindView(R.id.menu_back)
    public ImageView menuBack;
    @BindView(R.id.menu_head)
    public TextView menuHead;
    @BindView(R.id.edit_search)
    public EditText editSearch;
    @BindView(R.id.menu_right)
    public TextView menuRight;
    @BindView(R.id.menu_right_img)
    public ImageView menuRightImg;
    @BindView(R.id.rlyt_head)
    public RelativeLayout rlytHead;

    @PresenterVariable
    public PaySucPresenter presenter;

    public OrderConfirmInfoBean orderInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_suc;
    }

    @Override
    public void showStoreInfo(StoreInfoRO info) {
        tvStoreName.setText(info.getStoreName());
        tvStoreAddr.setText(info.getAddress());
        tel = info.getTel();
        ImageLoadEngine.loadImageRoundedCorner(
                this,
                CollectionUtils.isNotEmpty(info.getAppearancePhotoList()) ? info.getAppearancePhotoList().get(0) : "",
                UIUtils.dip2px(8.0),
                ivStore
        );
    }

    @Override
    public void init(Bundle savedInstanceState) {
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        menuHead.setText("支付成功");
        orderInfo = getIntent().getParcelableExtra("KEY_ORDER_INFO");
        // With no order, only the header title is set. Every step below depends on this object,
        // and so do the click cases that read orderInfo.
        if (orderInfo == null) {
            return;
        }

        // realPrice is passed to MoneyUtil for display formatting.
        tvPayMoney.setText(MoneyUtil.convertCentToYuanHasPrefix(orderInfo.getRealPrice()));

        presenter.loadStoreDetail(context, orderInfo.getStoreId());

        // The service row and its icon follow the order's service items: shown for a non-empty
        // list, hidden for an empty or null one.
        if (CollectionUtils.isNotEmpty(orderInfo.getTradeServerReqRoList())) {
            llServer.setVisibility(View.VISIBLE);
            ivServer.setVisibility(View.VISIBLE);
        } else {
            llServer.setVisibility(View.GONE);
            ivServer.setVisibility(View.GONE);
        }
        // The two-hour delivery hint is only ever made visible here and never hidden, so in every
        // other case it keeps its layout visibility. The null check avoids unboxing a missing
        // distributionEffective.
        if (CollectionUtils.isNotEmpty(orderInfo.getTradeGoodsReqRoList())) {
            if (orderInfo.getDistributionEffective() != null && orderInfo.getDistributionEffective().intValue() == DistributionEffectiveEnum.TWO_HOURS.getDistributionEffectiveCode()) {
                tvServer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The phone row only requests CALL_PHONE here; the actual call is made in permissionAllowed
     * once the request succeeds.
     */
    @OnClick({R.id.ll_tel, R.id.tv_check_order, R.id.tv_main, R.id.menu_back, R.id.ll_server})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tel:
                requestPermission(Manifest.permission.CALL_PHONE);
                break;
            case R.id.ll_server:
                // Both order-based cases stop when init found no order, since they need its store
                // id or its order number.
                if (orderInfo == null) break;
                Bundle mBundle = new Bundle();
                mBundle.putLong("jump_data_key", orderInfo.getStoreId());
                ArouterUtils.startActivity("/store/StoreDetailActivity", mBundle);
                break;
            case R.id.tv_check_order://查看订单
                if (orderInfo == null) break;
                OrderDetailActivity.openOrderDetail(orderInfo.getOrderNo());
                break;
            case R.id.tv_main://返回首页
                // The home route receives TAB_POS_KEY set to 0 in its bundle.
                Bundle bundle = new Bundle();
                bundle.putInt(OrderListActivity.TAB_POS_KEY, 0);
                ArouterUtils.startActivity("/main/MainActivity", bundle);
                break;
            case R.id.menu_back:
                // Back shows a short toast and does not navigate.
                ToastUtils.showShort("订单详情还待完善");
                break;
        }
    }

    @Override
    public void permissionAllowed() {
        DeviceUtil.call(context, tel);
    }

}
