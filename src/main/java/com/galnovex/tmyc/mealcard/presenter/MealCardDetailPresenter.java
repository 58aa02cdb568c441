/*
 * Loads the data for the meal card detail screen. Each method builds a request map, then passes
 * the Retrofit call to addSubscription together with a subscriber that reports back to the
 * attached MealCardDetailView. loadCardDetail fetches the card for a template and a store at the
 * device's location, and loadComments fetches a two-item comment preview. loadTemplateNotice runs
 * the purchasable check that the activity triggers from its buy button. Both API services are
 * created once in the constructor and reused for every call.
 */
package com.galnovex.tmyc.mealcard.presenter;

import util.MapUtil;

import com.galnovex.tmyc.main.bean.request.RequestCommentRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.mvp.IBaseView;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.ObjectUtil;

import api.CommentListApi;
import api.SetMealCardApi;

import java.util.Map;

import contract.MealCardDetailContract;

import subscriber.CardDetailSubscriber;
import subscriber.CommentsSubscriber;
import subscriber.TemplateNoticeSubscriber;

public class MealCardDetailPresenter extends BasePresenter<MealCardDetailContract.MealCardDetailView> {
    
    public SetMealCardApi mealCardApi;

    public CommentListApi commentApi;

    public MealCardDetailPresenter(){
        mealCardApi = RetrofitHelper.getInstance().getServer(SetMealCardApi.class);
        commentApi = RetrofitHelper.getInstance().getServer(CommentListApi.class);
    }

    // Static access to the attached view
    public static IBaseView viewOf(MealCardDetailPresenter presenter) {
        // All four static accessors return the same getView() result and differ only in name.
        return presenter.getView();
    }

    public static IBaseView attachedViewOf(MealCardDetailPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView currentViewOf(MealCardDetailPresenter presenter) {
        return presenter.getView();
    }

    public static IBaseView boundViewOf(MealCardDetailPresenter presenter) {
        return presenter.getView();
    }

    public void loadCardDetail(String templateId, Integer storeId){
        //加载套餐卡详情数据
        Map<String, Object> params = MapUtil.newHashMap();
        params.put("templateId", templateId);
        params.put("nczStoreId", storeId);
        // Latitude and longitude are read from LocationUtil each time this method is called, not
        // stored on the presenter.
        params.put("currentLatitude", LocationUtil.getLocationInfo().getLatitude());
        params.put("currentLongitude", LocationUtil.getLocationInfo().getLongitude());
        addSubscription(mealCardApi.querySetMealCardDetail(params), new CardDetailSubscriber(this, true,context));
    }

    public void loadComments(String templateId, Long storeId){
        //加载点评数据
        RequestCommentRO requestCommentRO = new RequestCommentRO();
        requestCommentRO.setItemId(storeId);
        // A page size of 2 keeps this to a short preview under the card details, not a full
        // comment list.
        requestCommentRO.setPageSize(2);
        addSubscription(commentApi.queryCommentList(ObjectUtil.obj2HashMapForApi(requestCommentRO)), new CommentsSubscriber(this, true, context));
    }

    public void loadTemplateNotice(String templateId){
        Map<String, Object> params = MapUtil.newHashMap();
        params.put("templateId", templateId);
        // The activity calls this when the buy button is tapped, passing the template id of the
        // card already loaded.
        addSubscription(mealCardApi.setMealCardPurchasable(params), new TemplateNoticeSubscriber(this, true,context));
    }
}
