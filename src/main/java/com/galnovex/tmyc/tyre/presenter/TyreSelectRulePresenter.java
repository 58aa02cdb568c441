/*
 * Presenter for the spec picker screen that requests the full tyre rule data and passes the result
 * to a TyreRuleSubscriber built with this presenter, the flag true and the context.
 */
package com.galnovex.tmyc.tyre.presenter;

import util.MapUtil;

import contract.TyreSelectRuleContract;

import app.tyre.TyreRuleSubscriber;

import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;

import api.GoodsUpkeepApi;

import java.util.HashMap;

public class TyreSelectRulePresenter extends BasePresenter<TyreSelectRuleContract.TyreSelectRuleView> {
    public GoodsUpkeepApi tyreService = RetrofitHelper.getInstance().getServer(GoodsUpkeepApi.class);

    public void loadRuleData() {
        // Nothing is put into this map, so the rule request goes out with no parameters.
        HashMap<String, Object> options = MapUtil.newHashMap();
        addSubscription(tyreService.getTyreRules(options), new TyreRuleSubscriber(this, true, context));
    }

}
