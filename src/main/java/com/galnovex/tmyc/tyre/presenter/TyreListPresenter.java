/*
 * Presenter for the tyre list screen that sends two requests through one GoodsUpkeepApi client and
 * hands each response to a subscriber built with this presenter, registered through
 * BasePresenter's addSubscription. One request asks for tyre specs of the given car category; the
 * other asks for filter search values.
 */
package com.galnovex.tmyc.tyre.presenter;

import util.MapUtil;

import contract.TyreListContract;

import app.tyre.SearchValueSubscriber;

import app.tyre.TyreSpecSubscriber;

import com.galnovex.tmyc.upkeep.data.option.UpkeepSearchOption;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

import api.GoodsUpkeepApi;

import java.util.Map;

public class TyreListPresenter extends BasePresenter<TyreListContract.TyreListView> {
    public GoodsUpkeepApi tyreService = RetrofitHelper.getInstance().getServer(GoodsUpkeepApi.class);

    public void loadTyreSpecs(Integer carCategoryId) {
        Map<String, Object> options = MapUtil.newHashMap();
        options.put("carCategoryId", carCategoryId);
        addSubscription(tyreService.getTyreSpecs(options), new TyreSpecSubscriber(this));
    }

    public void loadTyreList(Integer categoryId) {
        UpkeepSearchOption option = new UpkeepSearchOption();
        // The car category comes from the user's default car rather than a parameter, so a default
        // car must be set before this call or getDefaultCar() yields null and this line throws.
        option.setCarCategoryId(UserManager.getInstance().getDefaultCar().getCarCategoryId());
        option.setCategoryId(categoryId);
        // The option bean is flattened into a field map by ObjectUtil.obj2HashMap before it is
        // sent.
        addSubscription(tyreService.getSearchValues(ObjectUtil.obj2HashMap(option)), new SearchValueSubscriber(this));
    }

}
