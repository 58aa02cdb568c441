/*
 * Hosts a refreshable fragment that lists replaceable goods, a type-filter popup, and coupon query
 * and claim requests. init reads the serialized request from the intent extra "jump_data_key" and
 * passes the same object to the fragment as its arguments. It then fills the popup with the enum
 * values and shows the first one's message as the current type. queryCoupons and drawCoupon copy
 * the request's shop id into the outgoing request before calling the presenter. The presenter
 * answers through onCouponsLoaded, which opens the coupon dialog with drawCoupon as its pick
 * callback, and through showDrawResult, which toasts the outcome.
 */
package com.galnovex.tmyc.upkeep.view.activity;

import app.store.adapter.CouponDialogManager;

import util.ListUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.filter.ReplacementGoodsTypePopup;
import app.upkeep.ui2.ReplacementGoodsSelectListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.coupon.DrawCouponResultRO;
import com.galnovex.tmyc.main.bean.request.RequestCouponDrawRO;
import com.galnovex.tmyc.main.bean.request.RequestCouponQueryRO;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.galnovex.tmyc.upkeep.data.enums.ReplacementGoodsTypeEnum;
import com.galnovex.tmyc.upkeep.data.option.RepleacementGoodsRequest;
import com.galnovex.tmyc.upkeep.presenter.ReplacementGoodsPresenter;
import com.galnovex.tmyc.upkeep.view.fragment.ReplacementGoodsRefreshFragment;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.UtilsStyle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import contract.ReplacementGoodsContract;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {ReplacementGoodsPresenter.class})
@Route(path = "/upkeep/replacement_goods_activity")
public class ReplacementGoodsActivity extends BaseMvpActivity implements ReplacementGoodsContract.ReplacementGoodsView {

    @BindView(R.id.tv_type_name)
    public TextView tvTypeName;
    @PresenterVariable
    public ReplacementGoodsPresenter presenter;
    public RepleacementGoodsRequest request;
    public ReplacementGoodsRefreshFragment refreshFragment;
    public ReplacementGoodsTypePopup typePicker;
    public CouponDialogManager couponClaimer;

    // Returns the fragment field as it stands, so callers get null if init has not run yet.
    public static ReplacementGoodsRefreshFragment getRefreshFragment(ReplacementGoodsActivity activity) {
        return activity.refreshFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_replacement_goods_activity;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // If the extra is absent this is null, and the null is passed on unchanged to the fragment
        // and read later by the coupon methods.
        request = (RepleacementGoodsRequest) getIntent().getSerializableExtra("jump_data_key");
        refreshFragment = new ReplacementGoodsRefreshFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("jump_data_key", request);
        refreshFragment.setArguments(bundle);
        UtilsStyle.statusBarLightMode(this, true);
        setTransparentStatusBar(true);
        setTitle("可更换商品");
        replaceFragment(R.id.fl_content, refreshFragment);
        typePicker = new ReplacementGoodsTypePopup(this);
        // The list follows the enum's declaration order, so index 0 below is the first declared
        // constant.
        ArrayList<ReplacementGoodsTypeEnum> typeRos = ListUtils.newList(ReplacementGoodsTypeEnum.values());
        typePicker.setItems(typeRos);
        typePicker.selectIndex(0);
        // Keeps the label consistent with selectIndex(0); an empty enum would make get(0) throw.
        tvTypeName.setText(typeRos.get(0).getMessage());
        typePicker.setListener(new ReplacementGoodsSelectListener(this));
        // Created here and released in onDestroy, so its lifetime matches the activity's.
        couponClaimer = new CouponDialogManager(this);

    }

    @OnClick(R.id.ll_type)
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                // 显示选择框
                typePicker.show(view);
                break;
        }
        // Runs after the switch for every clicked view, not only ll_type.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        // Guards the case where the activity is destroyed before init has created the manager.
        if (couponClaimer != null) {
            couponClaimer.release();
        }
        super.onDestroy();
    }

    public void queryCoupons(RequestCouponQueryRO ro) {
        // A null query is dropped silently, with no presenter call and no message.
        if (ro == null)
            return;
        // 指定门店
        if (request.getShopId() != null) {
            ro.setNczStoreId(request.getShopId());
        }
        presenter.queryCoupons(ro);
    }

    @Override
    public void onCouponsLoaded(List<CouponRo> ro) {
        // Handing drawCoupon as the callback means a coupon picked in the dialog leads straight to
        // a claim request.
        couponClaimer.showCouponDialog(ro, this::drawCoupon);
    }

    private void drawCoupon(CouponRo coupon) {
        // A null pick shows a toast and sends no request.
        if (coupon == null) {
            ToastUtils.showShort("优惠券不存在");
            return;
        }
        LogUtils.e("-------------------请求领取优惠券 -----------CouponName = " + coupon.getCouponName());
        RequestCouponDrawRO ro = new RequestCouponDrawRO();
        // 指定门店
        if (request.getShopId() != null) {
            ro.setNczStoreId(request.getShopId());
        }
        // The claim request carries only the template id and the optional store id.
        ro.setCouponTemplateId(coupon.getCouponTemplateId());
        presenter.drawCoupon(ro);
    }

    @Override
    public void showDrawResult(DrawCouponResultRO ro) {
        // A null result is shown as the failure text instead of throwing.
        String des = ro != null ? ro.getDescription() : "领取失败";
        ToastUtils.showShort(des);
    }
}
