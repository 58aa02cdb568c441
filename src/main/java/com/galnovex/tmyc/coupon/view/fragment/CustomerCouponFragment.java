/*
 * User-coupon page of the coupon screen. initViews gives both RecyclerViews their layout managers
 * and asks CustomerCouponPresenter for two lists. The view callbacks then replace each list's
 * adapter with a new one built from the received data. The presenter field is read in initViews,
 * so it must be assigned before then.
 */
package com.galnovex.tmyc.coupon.view.fragment;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.R2;
import coupon.view.UserCouponContract;

import app.coupon.ui.CustomerCouponAdapter;
import app.coupon.ui.CustomerCouponLayoutManager;
import app.coupon.ui.CustomerCouponListLayoutManager;
import app.coupon.ui.CustomerCouponSimpleAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnovex.tmyc.coupon.data.bean.UserCouponRO;
import com.galnovex.tmyc.coupon.presenter.CustomerCouponPresenter;
import com.evlerel.common.mvp.BaseMvpFragment;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;

import java.util.List;

/**
 * 我的优惠券
 *
 */
@CreatePresenter(presenter = CustomerCouponPresenter.class)
public class CustomerCouponFragment extends BaseMvpFragment implements UserCouponContract.UserCouponView{

    public static CustomerCouponFragment newInstance() {
        //传递参数
        CustomerCouponFragment fragment = new CustomerCouponFragment();
        // The Bundle is empty but still attached, so getArguments() returns a Bundle.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @PresenterVariable
    public CustomerCouponPresenter presenter;
    @BindView(R2.id.rv_coupon)
    public RecyclerView rvCoupon;
    @BindView(R2.id.rv_coupon_lose)
    public RecyclerView rvCouponLose;
    @BindView(R2.id.tv_lose_info)
    public TextView tvLoseInfo;


    /***************************************************************
     *************************** init of life ************************
     **************************************************************/

    @Override
    public void initViews(View fragmentView, Bundle savedInstanceState) {
        // Layout managers are set before any data request so the adapters attached later by the
        // callbacks can lay out.
        rvCoupon.setLayoutManager(new CustomerCouponLayoutManager(this,context));
        rvCouponLose.setLayoutManager(new CustomerCouponListLayoutManager(this,context));
        // The two requests start back to back and are not chained; each callback touches different
        // views, so they fill their lists independently.
        presenter.loadAvailableCoupons();
        presenter.loadExpiredCoupons();

    }

       /***************************************************************
     *************************** implement of view *****************
     **************************************************************/

    @Override
    public int getLayoutId() {
        return R.layout.public_fragment_customer_coupon;
    }

    @Override
    public void showAvailableCoupons(List<UserCouponRO> availableCouponRos) {
        // Fills rvCouponLose and shows tvLoseInfo only when this list has entries; a null list
        // throws NullPointerException at size().
        tvLoseInfo.setVisibility(availableCouponRos.size() == 0 ? View.GONE : View.VISIBLE);
        rvCouponLose.setAdapter(new CustomerCouponSimpleAdapter(this,context, R.layout.public_item_customer_multiselect_coupon, availableCouponRos));

    }

    @Override
    public void showUnusableCoupons(List<UserCouponRO> unusableCouponRos) {

        // Fills rvCoupon using the public_item_customer_coupon layout; tvLoseInfo is not changed
        // here.
        rvCoupon.setAdapter(new CustomerCouponAdapter(this,context, R.layout.public_item_customer_coupon, unusableCouponRos));
    }


}
