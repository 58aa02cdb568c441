/*
 * Presenter for store detail data that owns five Retrofit services, all created once in the
 * constructor, and exposes one method per remote call. Every method follows the same path: convert
 * the request object into a parameter map with ObjectUtil.obj2HashMapForApi, call one endpoint,
 * and register the call with addSubscription. The subscriber gets this presenter and, in all but
 * loadVideo, a model to fill or the inherited context. Only loadStoreInfo changes its request
 * before sending.
 */
package com.galnovex.tmyc.store.presenter;

import contract.StoreContract;

import app.callback.FavoriteCancelSubscriber;
import app.callback.LiveBroadcastSubscriber;
import app.callback.LiveVideoListSubscriber;
import app.callback.StoreInfoSubscriber;
import app.callback.AppointmentSubscriber;
import app.callback.CouponListSubscriber;
import app.callback.CouponDrawSubscriber;
import app.callback.SetMealCardSubscriber;
import app.callback.PhoneSubscriber;
import app.callback.AppraiseSubscriber;
import app.callback.MemberCardSubscriber;
import app.callback.FavoriteAddSubscriber;
import app.callback.StoreServiceDetailSubscriber;

import com.galnovex.tmyc.main.bean.request.RequestCommentRO;
import com.galnovex.tmyc.main.bean.request.RequestCouponDrawRO;
import com.galnovex.tmyc.main.bean.request.RequestMemberCardTemplateTxt;
import com.galnovex.tmyc.main.bean.request.RequestVideoRO;
import com.galnovex.tmyc.store.data.model.AppointmentModel;
import com.galnovex.tmyc.store.data.model.AppraiseModel;
import com.galnovex.tmyc.store.data.model.CouponModel;
import com.galnovex.tmyc.store.data.model.ServingModel;
import com.galnovex.tmyc.store.data.model.SetMealCardModel;
import com.galnovex.tmyc.store.data.model.StoreBaseInfoModel;
import com.galnovex.tmyc.store.data.model.StoreServiceModel;
import com.galnovex.tmyc.store.data.model.VipModel;
import com.galnovex.tmyc.store.data.request.RequestConstructionExplain;
import com.galnovex.tmyc.store.data.request.RequestSetMealCardQueryRO;
import com.galnovex.tmyc.store.data.request.RequestStoreDetailRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.ObjectUtil;

import annotation.CollectsViewTypes;

import store.StoreApi;

import api.CommentListApi;
import api.MemberCardApi;
import api.VideoApi;
import api.CouponApi;

public class StoreDetailPresenter extends BasePresenter<StoreContract.ActionView> {

    /**
     * The API fields are public and non-final, so code outside the constructor can replace them.
     */
    public StoreApi          storeDetailApi;
    public CommentListApi    commentApi;
    public MemberCardApi     vipApi;
    public VideoApi          videoApi;
    public CouponApi         couponApi;

    public StoreDetailPresenter() {
        this.storeDetailApi = RetrofitHelper.getInstance().getServer(StoreApi.class);
        this.commentApi = RetrofitHelper.getInstance().getServer(CommentListApi.class);
        this.vipApi = RetrofitHelper.getInstance().getServer(MemberCardApi.class);
        this.videoApi = RetrofitHelper.getInstance().getServer(VideoApi.class);
        this.couponApi = RetrofitHelper.getInstance().getServer(CouponApi.class);
    }

    public void loadStoreInfo(StoreBaseInfoModel baseInfoModel, @CollectsViewTypes RequestStoreDetailRO requestStoreDetailRO) {
        // Overwrites any coordinates the caller set with the current location, calling
        // LocationUtil.getLocationInfo once for each value; the caller's object is changed and
        // keeps these coordinates afterwards.
        requestStoreDetailRO.setLatitude(LocationUtil.getLocationInfo().getLatitude());
        requestStoreDetailRO.setLongitude(LocationUtil.getLocationInfo().getLongitude());
        addSubscription(storeDetailApi.queryStoreInfo(
                ObjectUtil.obj2HashMapForApi(requestStoreDetailRO)),
                new StoreInfoSubscriber(this, baseInfoModel));
    }

    /**
     * Sends the store request to the cancel-favorite endpoint, and FavoriteCancelSubscriber
     * receives the result with the inherited context.
     */
    public void loadStoreStatus(@CollectsViewTypes RequestStoreDetailRO requestStoreDetailRO) {
        addSubscription(storeDetailApi.cancelFavorite(
                ObjectUtil.obj2HashMapForApi(requestStoreDetailRO)),
                new FavoriteCancelSubscriber(this, true, context));
    }

    public void loadAppointments(AppointmentModel appointmentModel, @CollectsViewTypes RequestStoreDetailRO requestStoreDetailRO) {
        addSubscription(storeDetailApi.queryAppointments(
                ObjectUtil.obj2HashMapForApi(requestStoreDetailRO)),
                new AppointmentSubscriber(this, appointmentModel));
    }

    /**
     * The request is also handed to the subscriber, which gets the same instance the map was built
     * from.
     */
    public void loadStoreServices(StoreServiceModel model, @CollectsViewTypes RequestStoreDetailRO requestStoreDetailRO) {
        addSubscription(storeDetailApi.queryStoreServices(
                ObjectUtil.obj2HashMapForApi(requestStoreDetailRO)),
                new StoreServiceDetailSubscriber(this, model, requestStoreDetailRO));
    }

    /**
     * Fetches coupons through storeDetailApi, while drawCoupon below uses couponApi; both take a
     * RequestCouponDrawRO.
     */
    public void loadCoupon(CouponModel model, @CollectsViewTypes RequestCouponDrawRO requestCouponDrawRO) {
        addSubscription(storeDetailApi.queryCoupons(
                ObjectUtil.obj2HashMapForApi(requestCouponDrawRO)),
                new CouponListSubscriber(this, true, context, model));
    }

    public void drawCoupon(@CollectsViewTypes RequestCouponDrawRO requestCouponDrawRO) {
        addSubscription(couponApi.drawStoreCoupon(
                ObjectUtil.obj2HashMapForApi(requestCouponDrawRO)),
                new CouponDrawSubscriber(this, true, context));
    }

    public void loadSetMealCards(SetMealCardModel model, @CollectsViewTypes RequestSetMealCardQueryRO setMealCardQueryRO) {
        addSubscription(storeDetailApi.querySetMealCards(
                ObjectUtil.obj2HashMapForApi(setMealCardQueryRO)),
                new SetMealCardSubscriber(this, model));

    }

    /**
     * The construction-explanation result is handled by PhoneSubscriber, with the inherited
     * context and the true flag.
     */
    public void loadConstructionExplain(@CollectsViewTypes RequestConstructionExplain constructionExplain) {
        addSubscription(storeDetailApi.queryConstructionExplain(
                ObjectUtil.obj2HashMapForApi(constructionExplain)),
                new PhoneSubscriber(this, true, context));
    }

    /**
     * Comments come from CommentListApi rather than the store API, and the result goes to the
     * given AppraiseModel.
     */
    public void loadAppraises(AppraiseModel model, @CollectsViewTypes RequestCommentRO requestCommentRO) {
        addSubscription(commentApi.queryCommentList(
                ObjectUtil.obj2HashMapForApi(requestCommentRO)),
                new AppraiseSubscriber(this, model));
    }

    public void loadVipTemplate(VipModel model, RequestMemberCardTemplateTxt requestMemberCardTemplateTxt) {
        addSubscription(vipApi.getMemberCardTxtTemplate(
                ObjectUtil.obj2HashMapForApi(requestMemberCardTemplateTxt)),
                new MemberCardSubscriber(this, model));
    }

    /**
     * Sends the store request to the add-favorite endpoint, the counterpart of the cancel call in
     * loadStoreStatus.
     */
    public void loadStoreBase(@CollectsViewTypes RequestStoreDetailRO requestStoreDetailRO) {
        addSubscription(storeDetailApi.addFavorite(
                ObjectUtil.obj2HashMapForApi(requestStoreDetailRO)),
                new FavoriteAddSubscriber(this, true, context));
    }

    /**
     * Calls the video service's lastMaintain endpoint and passes the result to
     * LiveBroadcastSubscriber along with the given model.
     */
    public void loadServing(ServingModel model, @CollectsViewTypes RequestVideoRO requestVideoRO) {
        addSubscription(videoApi.lastMaintain(
                ObjectUtil.obj2HashMapForApi(requestVideoRO)),
                new LiveBroadcastSubscriber(this, model));
    }

    /**
     * The only call here whose subscriber gets neither a model nor the context.
     */
    public void loadVideo(@CollectsViewTypes RequestVideoRO requestVideoRO) {
        addSubscription(videoApi.liveVideoList(
                ObjectUtil.obj2HashMapForApi(requestVideoRO)),
                new LiveVideoListSubscriber(this));
    }
}
