/*
 * Starts the two user-coupon list requests for the coupon page. Each load method builds a
 * UserCouponQueryRO, converts it with ObjectUtil.obj2HashMapForApi and calls
 * couponApi.queryUserCoupons. It then hands the result to its own subscriber, which receives this
 * presenter and the inherited context.
 */
package com.galnovex.tmyc.coupon.presenter;

import api.CouponApi;

import coupon.view.UserCouponContract;

import coupon.CustomerCouponFirstSubscriber;
import coupon.CustomerCouponSecondSubscriber;

import com.galnovex.tmyc.coupon.data.option.UserCouponQueryRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

/**
 * 我的优惠券页面
 *
 */
public class CustomerCouponPresenter extends BasePresenter<UserCouponContract.UserCouponView> {

    public CouponApi couponApi = RetrofitHelper.getInstance().getServer(CouponApi.class);

    /**
     * Queries with status 1, channel 2 and showScene "0"; customerId, storeId and showWay stay
     * null.
     */
    public void loadAvailableCoupons() {
        UserCouponQueryRO userCouponQueryRO = new UserCouponQueryRO();
        userCouponQueryRO.setStatus(1);
        userCouponQueryRO.setChannel(2);
        userCouponQueryRO.setShowScene("0");
        addSubscription(couponApi.queryUserCoupons(ObjectUtil.obj2HashMapForApi(userCouponQueryRO)), new CustomerCouponFirstSubscriber(this,true,context));

    }


    public void loadExpiredCoupons() {
        // 已失效
        UserCouponQueryRO userCouponQueryRO = new UserCouponQueryRO();
        // Differs from loadAvailableCoupons only in status 3 and in the subscriber that receives
        // the result.
        userCouponQueryRO.setStatus(3);
        userCouponQueryRO.setChannel(2);
        userCouponQueryRO.setShowScene("0");
        addSubscription(couponApi.queryUserCoupons(ObjectUtil.obj2HashMapForApi(userCouponQueryRO)), new CustomerCouponSecondSubscriber(this,true,context));
    }


}
