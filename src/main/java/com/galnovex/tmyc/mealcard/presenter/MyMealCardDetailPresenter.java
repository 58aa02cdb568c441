/*
 * Loads one meal card the user owns, by its id, for MyMealCardDetailView. It sends the id to the
 * owned-card detail endpoint and lets MyMealCardDetailSubscriber report the result. The API
 * service is created once in the constructor.
 */
package com.galnovex.tmyc.mealcard.presenter;

import util.MapUtil;

import android.content.Context;

import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.mvp.IBaseView;

import api.SetMealCardApi;

import java.util.Map;

import contract.MyMealCardDetailContract;

import subscriber.MyMealCardDetailSubscriber;

public class MyMealCardDetailPresenter extends BasePresenter<MyMealCardDetailContract.MyMealCardDetailView> {

    public SetMealCardApi mealCardApi;

    public MyMealCardDetailPresenter(){
        mealCardApi = RetrofitHelper.getInstance().getServer(SetMealCardApi.class);
    }

    // Static access to the attached view and context
    public static IBaseView viewOf(MyMealCardDetailPresenter presenter) {
        // These static helpers expose the attached view and the presenter's context; contextOf and
        // hostContextOf return the same field.
        return presenter.getView();
    }

    public static Context contextOf(MyMealCardDetailPresenter presenter) {
        return presenter.context;
    }

    public static Context hostContextOf(MyMealCardDetailPresenter presenter) {
        return presenter.context;
    }

    public void loadMealCardDetail(String mealCardId) {
        Map<String, Object> params = MapUtil.newHashMap();
        // The id is the string the activity read from its intent, sent unchanged under
        // setMealCardId.
        params.put("setMealCardId", mealCardId);

        addSubscription(mealCardApi.queryMySetMealCardDetail(params), new MyMealCardDetailSubscriber(this, true,context));
    }
}
