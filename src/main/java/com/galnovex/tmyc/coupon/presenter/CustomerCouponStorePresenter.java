/*
 * Same request setup as the user-coupon presenter, but sent to couponApi.queryStoreCoupons. Each
 * load method fills a UserCouponQueryRO, converts it to a map and registers a store subscriber
 * through addSubscription, giving it this presenter and the inherited context.
 */
package com.galnovex.tmyc.coupon.presenter;

import api.CouponApi;

import coupon.view.StoreCouponContract;

import coupon.StoreCouponFirstSubscriber;
import coupon.StoreCouponSecondSubscriber;

import com.galnovex.tmyc.coupon.data.option.UserCouponQueryRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

/**
 * 门店优惠券
 */
public class CustomerCouponStorePresenter extends BasePresenter<StoreCouponContract.StoreCouponView> {

    public CouponApi couponApi = RetrofitHelper.getInstance().getServer(CouponApi.class);

    /**
     * Status 1, channel 2, showScene "0"; the other query fields remain null.
     */
    public void loadStoreAvailableCoupons() {
        UserCouponQueryRO userCouponQueryRO = new UserCouponQueryRO();
        userCouponQueryRO.setStatus(1);
        userCouponQueryRO.setChannel(2);
        userCouponQueryRO.setShowScene("0");
        addSubscription(couponApi.queryStoreCoupons(ObjectUtil.obj2HashMapForApi(userCouponQueryRO)), new StoreCouponFirstSubscriber(this,true,context));

    }


    public void loadStoreExpiredCoupons() {
        // 已失效
        UserCouponQueryRO userCouponQueryRO = new UserCouponQueryRO();
        // Only the status (3) and the subscriber class differ from loadStoreAvailableCoupons.
        userCouponQueryRO.setStatus(3);
        userCouponQueryRO.setChannel(2);
        userCouponQueryRO.setShowScene("0");
        addSubscription(couponApi.queryStoreCoupons(ObjectUtil.obj2HashMapForApi(userCouponQueryRO)), new StoreCouponSecondSubscriber(this,true,context));
    }


}
