/*
 * Store-coupon page of the coupon screen, built on the same layout and view ids as the user-coupon
 * page. initViews sets layout managers and starts both CustomerCouponStorePresenter requests. The
 * two view callbacks swap in new adapters for the lists, and jumpToStoreList opens the store list
 * for one coupon.
 */
package com.galnovex.tmyc.coupon.view.fragment;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import coupon.view.StoreCouponContract;

import app.coupon.ui.CustomerCouponStoreLayoutManager;
import app.coupon.ui.CustomerCouponStoreListLayoutManager;
import app.coupon.ui.StoreCouponAdapter;
import app.coupon.ui.StoreCouponSimpleAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnovex.tmyc.coupon.data.bean.StoreUserCouponRO;
import com.galnovex.tmyc.coupon.presenter.CustomerCouponStorePresenter;
import com.evlerel.common.data.bean.store.RequestApplyListRO;
import com.evlerel.common.data.bean.store.StoreHelper;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;

import java.util.List;

/**
 * 门店优惠券
 *
 */
@CreatePresenter(presenter = CustomerCouponStorePresenter.class)
public class CustomerCouponStoreFragment extends BaseMvpFragment implements StoreCouponContract.StoreCouponView {
    @PresenterVariable
    public CustomerCouponStorePresenter presenter;

    @BindView(R2.id.rv_coupon)
    public RecyclerView rvCoupon;
    @BindView(R2.id.rv_coupon_lose)
    public RecyclerView rvCouponLose;
    @BindView(R2.id.tv_lose_info)
    public TextView tvLoseInfo;


    public static CustomerCouponStoreFragment newInstance() {
        //传递参数
        CustomerCouponStoreFragment fragment = new CustomerCouponStoreFragment();
        // Empty but attached, so getArguments() returns a Bundle.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /***************************************************************
     *************************** init of life ************************
     **************************************************************/

    @Override
    public void initViews(View fragmentView, Bundle savedInstanceState) {
        // Managers come first so the adapters set later by the callbacks can lay out.
        rvCoupon.setLayoutManager(new CustomerCouponStoreLayoutManager(this,context));
        rvCouponLose.setLayoutManager(new CustomerCouponStoreListLayoutManager(this,context));
        // The two requests are started back to back with no dependency between them.
        presenter.loadStoreAvailableCoupons();
        presenter.loadStoreExpiredCoupons();
    }




    /***************************************************************
     *************************** implement of view *****************
     **************************************************************/

    @Override
    public int getLayoutId() {
        return R.layout.public_fragment_customer_coupon;
    }

    @Override
    public void showStoreCoupons(List<StoreUserCouponRO> availableCouponRos) {
        // tvLoseInfo shows only when this list is non-empty, and the list itself goes to
        // rvCouponLose; a null list throws NullPointerException.
        tvLoseInfo.setVisibility(availableCouponRos.size() == 0 ? View.GONE : View.VISIBLE);
        rvCouponLose.setAdapter(new StoreCouponSimpleAdapter(this,context, R.layout.public_item_customer_multiselect_coupon, availableCouponRos));
    }

    @Override
    public void showStoreUnusableCoupons(List<StoreUserCouponRO> unusableCouponRos) {
        // rvCoupon gets a fresh adapter on every call; tvLoseInfo is left as the other callback
        // set it.
        rvCoupon.setAdapter(new StoreCouponAdapter(this,context, R.layout.public_item_customer_coupon, unusableCouponRos));
    }

    /**
     * 跳转到该优惠券可用的门店列表
     *
     * @param storeUserCouponRO 信息实体
     */
    public void jumpToStoreList(StoreUserCouponRO storeUserCouponRO) {
        // The request carries only the coupon id; it is then passed to StoreHelper.jumpStoreList
        // together with the fixed value 5.
        StoreJumpData storeJumpData = new StoreJumpData();
        RequestApplyListRO requestApplyListRO = new RequestApplyListRO();
        // intValue() narrows the id to int; a null id throws NullPointerException, and an id
        // outside int range would wrap if its type is wider than int.
        requestApplyListRO.setCouponId(storeUserCouponRO.getCouponId().intValue());
        storeJumpData.setRequestApplyListRO(requestApplyListRO);
        StoreHelper.jumpStoreList(5, storeJumpData);
    }

}
