/*
 * Sends goods and coupon requests for the replacement-goods view, each as a subscription whose
 * subscriber receives the response. Search options and coupon request objects are turned into maps
 * before they go to the Retrofit service interfaces. Both services are fetched from the shared
 * RetrofitHelper once, when the presenter is created.
 */
package com.galnovex.tmyc.upkeep.presenter;

import annotation.CollectsViewTypes;

import com.galnovex.tmyc.main.bean.request.RequestCouponDrawRO;
import com.galnovex.tmyc.main.bean.request.RequestCouponQueryRO;
import com.galnovex.tmyc.upkeep.data.option.UpkeepSearchOption;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

import contract.ReplacementGoodsContract;

import api.CouponApi;

import api.GoodsUpkeepApi;

import subscriber.CouponDrawSubscriber;
import subscriber.CouponQuerySubscriber;
import subscriber.ReplacementGoodsSubscriber;

public class ReplacementGoodsPresenter extends BasePresenter<ReplacementGoodsContract.ReplacementGoodsView> {
    public GoodsUpkeepApi goodsServer = RetrofitHelper.getInstance().getServer(GoodsUpkeepApi.class);
    public CouponApi couponServer = RetrofitHelper.getInstance().getServer(CouponApi.class);

    public void queryGoods(UpkeepSearchOption upkeepSearchOption){
        // Overwrites any car category already on the option with the default car's, so the
        // caller's option object is changed and no other car can be searched through this method.
        upkeepSearchOption.setCarCategoryId(UserManager.getInstance().getDefaultCar().getCarCategoryId());
        // A non-null shop id sends the same map to the shop-scoped endpoint; otherwise the general
        // replacement-goods endpoint is used.
        addSubscription(upkeepSearchOption.getShopId() != null
                        ? goodsServer.queryShopReplacementGoods(ObjectUtil.obj2HashMap(upkeepSearchOption))
                        : goodsServer.queryReplacementGoods(ObjectUtil.obj2HashMap(upkeepSearchOption)),
                new ReplacementGoodsSubscriber(this,true,context));
    }

    /**
     * 查询店铺内优惠券
     *
     * */
    public void queryCoupons(RequestCouponQueryRO requestCouponQueryRO){
        addSubscription(couponServer.queryCoupons(ObjectUtil.obj2HashMapForApi(requestCouponQueryRO)),
                new CouponQuerySubscriber(this,true,context));
    }

    /**
     * 优惠券领取
     *
     * */
    public void drawCoupon(@CollectsViewTypes RequestCouponDrawRO requestCouponDrawRO){
        addSubscription(couponServer.drawStoreCoupon(ObjectUtil.obj2HashMapForApi(requestCouponDrawRO)),
                new CouponDrawSubscriber(this,true,context));
    }
}
