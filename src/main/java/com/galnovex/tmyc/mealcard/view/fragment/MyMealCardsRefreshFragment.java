/*
 * Lists the user's meal cards with refresh and paging. initViews creates the API service and a
 * query object holding the page size and current location, then calls autoRefresh. Each query call
 * copies currPage into the params and subscribes to the request, using the params converted to a
 * map. Tapping an item opens the detail activity with the card's sketch id. query depends on
 * mealCardApi and queryParams, so initViews must run before any refresh.
 */
package com.galnovex.tmyc.mealcard.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.galnovex.tmyc.main.bean.mealcard.SetMealCardQueryRO;
import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.SimpleRefreshFragment;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.ObjectUtil;

import api.SetMealCardApi;

import mealcard.CardInfoAdapter;

/**
 * 我的套餐卡列表
 */

public class MyMealCardsRefreshFragment extends SimpleRefreshFragment<SetMealCardRO> {
    public SetMealCardApi mealCardApi;
    public SetMealCardQueryRO queryParams;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MyMealCardsRefreshFragment newInstance() {
        MyMealCardsRefreshFragment fragment = new MyMealCardsRefreshFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View myFragmentView, Bundle savedInstanceState) {
        super.initViews(myFragmentView, savedInstanceState);
        mealCardApi = RetrofitHelper.getInstance().getServer(SetMealCardApi.class);
        queryParams = new SetMealCardQueryRO();
        queryParams.setPageSize(PAGE_SIZE);
        // The location is read once, when the view is set up, and every later page reuses it.
        queryParams.setCurrentLatitude(LocationUtil.getLocationInfo().getLatitude());
        queryParams.setCurrentLongitude(LocationUtil.getLocationInfo().getLongitude());
        autoRefresh();
    }

    @Override
    public void initAdapter() {
        adapter = new CardInfoAdapter(context);
        adapter.setOnItemClickListener((o, position) -> {
            // Items are cast to SetMealCardRO. The detail screen receives only the sketch id,
            // under jump_data_key.
            SetMealCardRO entity = (SetMealCardRO) o;
            Bundle bundle = new Bundle();
            bundle.putString("jump_data_key", entity.getSketch().getId());
            ArouterUtils.startActivity("/mealcard/my_mealcard_detail_activity",bundle);
        });
    }

    @Override
    public void query() {
        // One params object serves every page, so the page number is overwritten on each call.
        queryParams.setPageNo(currPage);
        addSubscription(mealCardApi.queryMySetMealCards(
                ObjectUtil.obj2HashMapForApi(queryParams)
        ));
    }

    /**
     * Hint shown when the query returns no cards.
     */
    @Override
    public String getEmptyHint() {
        return "暂无可用套餐卡";
    }
}
