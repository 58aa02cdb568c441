/*
 * Shows a paged, pull-to-refresh list of tyre items for one tyre rule, loaded either from the
 * general catalogue or from one store. newInstance packs the rule id and an optional store into
 * the arguments, and initViews reads them into a shared searchOption before any load starts. Each
 * query sends searchOption with the id of the last item already shown, and addData then records
 * the new last id for the next page. applySearchOption merges filter changes into the same option
 * and reloads from page one.
 */
package com.galnovex.tmyc.tyre.view.fragment;

import com.galnovex.tmyc.R;
import text.StringUtils;

import app.upkeep.ui.ItemDetailAdapter;
import listener.ItemClickListener;
import api.GoodsUpkeepApi;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.tyre.data.option.UpkeepTyreSearchOption;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.SimpleRefreshFragment;
import com.evlerel.common.utils.ObjectUtil;

import java.util.List;

/**
 * 轮胎列表owner
 */
public class TyreListRefreshFragment extends SimpleRefreshFragment<ItemDetailBean> {

    /**
     * Filter object sent with every request, so changes made here or in applySearchOption persist
     * across pages and refreshes.
     */
    public UpkeepTyreSearchOption searchOption;
    public GoodsUpkeepApi tyreApi;
    public static final String STORE_RO_KEY = "request_private_storero";
    public String jumpData;
    public StoreRO storeRO;
    /**
     * Cursor for the next page: the item id of the last row in the adapter, or null when the list
     * is empty.
     */
    public Integer lastItemId;

    @Override
    public void initAdapter() {
        adapter = new ItemDetailAdapter(context);
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        tyreApi = RetrofitHelper.getInstance().getServer(GoodsUpkeepApi.class);
        searchOption = new UpkeepTyreSearchOption();
        searchOption.setPageSize(PAGE_SIZE);
        searchOption.setCarCategoryId(UserManager.getInstance().getDefaultCar().getCarCategoryId());
        searchOption.setIsCustomize(false);

        // The rule id was stored with putString, and a String is Serializable, so getSerializable
        // returns it unchanged.
        jumpData = (String) getArguments().getSerializable("jump_data_key");
        storeRO = (StoreRO) getArguments().getSerializable(STORE_RO_KEY);
        if (storeRO != null) {
            searchOption.setShopId(storeRO.getNczStoreId());
        }
        // With no rule id nothing is requested and only the empty view is shown; otherwise loading
        // starts at once.
        if (StringUtils.isEmpty(jumpData)) {
            showEmptyView(true);
        } else {
            searchOption.setTireRuleId(jumpData);
            autoRefresh();
        }
        mRefreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.badge_background));
    }

    public static TyreListRefreshFragment newInstance(StoreRO storeRO, String tyreSeriesId) {
        TyreListRefreshFragment fragment = new TyreListRefreshFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jump_data_key", tyreSeriesId);
        if (storeRO != null) {
            bundle.putSerializable(STORE_RO_KEY, storeRO);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    public static StoreRO getStore(TyreListRefreshFragment fragment) {
        return fragment.storeRO;
    }

    @Override
    public void query() {
        // Page 1 clears the cursor so a refresh restarts from the first item instead of continuing
        // after the stale last id.
        searchOption.setLastItemId(lastItemId);
        if (currPage == 1) {
            searchOption.setLastItemId(null);
        }
        // A store passed to newInstance switches every query to the store-specific endpoint.
        if (storeRO == null) {
            addSubscription(tyreApi.getItems(ObjectUtil.obj2HashMap(searchOption)));
        } else {
            addSubscription(tyreApi.getStoreItems(ObjectUtil.obj2HashMap(searchOption)));
        }
    }

    @Override
    public void addData(List<ItemDetailBean> data) {
        super.addData(data);
        // Reads the adapter's full list after super appends the page, so the cursor is the last
        // item overall and not just the last of this page.
        List<ItemDetailBean> dataList = adapter.getDatasource();
        if (dataList != null && dataList.size() != 0) {
            lastItemId = dataList.get(dataList.size() - 1).getItemId();
        } else {
            lastItemId = null;
        }
    }

    public String getTireRuleId() {
        return searchOption.getTireRuleId();
    }

    /**
     * Copies only the non-null fields among rule id, customize flag and order type. The search
     * text is copied only when all three are null. For example, an option carrying only orderType
     * changes the sort and keeps the current search text. A reload always follows.
     */
    public void applySearchOption(UpkeepTyreSearchOption searchOption) {
        boolean change = false;
        if (searchOption.getTireRuleId() != null) {
            this.searchOption.setTireRuleId(searchOption.getTireRuleId());
            change = true;
        }
        if (searchOption.getIsCustomize() != null) {
            this.searchOption.setIsCustomize(searchOption.getIsCustomize());
            change = true;
        }
        if (searchOption.getOrderType() != null) {
            this.searchOption.setOrderType(searchOption.getOrderType());
            change = true;
        }
        if (!change) {
            this.searchOption.setSearchSqlValue(searchOption.getSearchSqlValue());
        }
        autoRefresh();
    }
}
