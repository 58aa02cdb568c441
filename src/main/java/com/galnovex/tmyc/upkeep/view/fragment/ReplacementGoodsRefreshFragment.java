/*
 * Shows a paged list of replacement goods for a single item, fetched with a search option built
 * once and then reused for every page. initViews reads the request from the arguments and fills
 * searchOption from it and from the user's default car, then calls autoRefresh. query turns
 * searchOption into a map and sends it to the shop endpoint or the general endpoint. addData
 * records the id of the last loaded item, and the next page uses it as the cursor. changeOrderType
 * changes the sort and refreshes the list; selecting an item in the adapter hands a new query to
 * the presenter.
 */
package com.galnovex.tmyc.upkeep.view.fragment;

import com.galnovex.tmyc.R;
import util.ListUtils;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.enums.ReplacementGoodsTypeEnum;
import com.galnovex.tmyc.upkeep.data.option.RepleacementGoodsRequest;
import com.galnovex.tmyc.upkeep.data.option.UpkeepCarAttr;
import com.galnovex.tmyc.upkeep.data.option.UpkeepReplaceGoodsSearchOption;
import com.galnovex.tmyc.upkeep.data.option.UpkeepSearchOption;
import com.galnovex.tmyc.upkeep.presenter.ReplacementGoodsPresenter;
import com.evlerel.common.data.ExtAttributeBean;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.mvp.SimpleRefreshFragment;
import com.evlerel.common.utils.ObjectUtil;

import app.route.ItemDetailNavigator;
import app.upkeep.ui.ItemDetailAdapter;
import api.GoodsUpkeepApi;

import java.util.List;
import java.util.Map;

/**
 * 替换件
 *
 */

@CreatePresenter(presenter = ReplacementGoodsPresenter.class)
public class ReplacementGoodsRefreshFragment extends SimpleRefreshFragment<ItemDetailBean> {
    @PresenterVariable public ReplacementGoodsPresenter presenter;
    public GoodsUpkeepApi server;
    public RepleacementGoodsRequest request;
    public UpkeepReplaceGoodsSearchOption searchOption;
    /**
     * Paging cursor taken from the last item in the adapter; null when the adapter holds no data.
     */
    public Integer lastItemId;
    /**
     * Sort code written into searchOption once, in initViews.
     */
    public Integer orderType = 0;

    /**
     * Runs the base append first so that the adapter's data source already holds the new page. For
     * example, if the last bean has item id 57, the next query sends lastItemId 57.
     */
    @Override
    public void addData(List<ItemDetailBean> data) {
        super.addData(data);
        List<ItemDetailBean> allData = adapter.getDatasource();
        if (allData == null || allData.size() == 0) {
            lastItemId = null;
        } else {
            ItemDetailBean lastNeedChangeItemDetail = allData.get(allData.size() - 1);
            lastItemId = lastNeedChangeItemDetail.getItemId();
        }
    }

    @Override
    public void initAdapter() {
        // The select listener below reads request, which is set only in initViews, so a selection
        // must come after initViews has run.
        adapter = new ItemDetailAdapter(context);
        // Tapping a row opens the item detail for that row's item id.
        adapter.setOnItemClickListener((data, position) -> ItemDetailNavigator.openItemDetail(((ItemDetailBean) (data)).getItemId(), true));
        ((ItemDetailAdapter) adapter).setSelectListener(data -> {
            // Builds a separate UpkeepSearchOption from the chosen item and the request's shop id,
            // and leaves this list's searchOption unchanged.
            UpkeepSearchOption upkeepSearchOption = new UpkeepSearchOption();
            ItemDetailBean substituteItem = (ItemDetailBean) data;
            upkeepSearchOption.setItemId(substituteItem.getItemId());
            upkeepSearchOption.setInstallId(substituteItem.getInstallId());
            upkeepSearchOption.setCategoryId(substituteItem.getCategoryId());
            upkeepSearchOption.setShopId(request.getShopId());
            presenter.queryGoods(upkeepSearchOption);
        });
        ((ItemDetailAdapter) adapter).setGoodsType(ReplacementGoodsTypeEnum.queryType(0));
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        rootView.setBackgroundResource(R.color.page_background);
        searchOption = new UpkeepReplaceGoodsSearchOption();
        server = RetrofitHelper.getInstance().getServer(GoodsUpkeepApi.class);
        // The request must be stored as a Serializable under "jump_data_key"; each field of
        // searchOption below comes from it or from the default car.
        request = (RepleacementGoodsRequest) getArguments().getSerializable("jump_data_key");
        if (request.getItemDetailBean().getCategoryId() == 102) ((ItemDetailAdapter) adapter).enableViscosityTip();
        UserProdCarBean defaultCar = UserManager.getInstance().getDefaultCar();
        searchOption.setCarCategoryId(defaultCar.getCarCategoryId());
        searchOption.setShopId(request.getShopId());
        searchOption.setItemId(request.getItemDetailBean().getItemId());
        searchOption.setItemQuantity(request.getItemDetailBean().getItemQuantity());
        searchOption.setInstallId(request.getItemDetailBean().getInstallId());
        searchOption.setPageSize(PAGE_SIZE);
        // The first page starts with cursor 0.
        searchOption.setLastItemId(0);
        searchOption.setCategoryId(request.getItemDetailBean().getCategoryId());
        searchOption.setOrderType(orderType);
        List<ExtAttributeBean> extAttrs = defaultCar.getExtAttr();

        List<UpkeepCarAttr> carAttrs = ListUtils.newArrayList();
        // Only ext attributes of type "100" count. Each one's attr string is parsed as a JSON
        // array and appended, so two entries holding 2 and 1 attributes produce a list of 3, which
        // is then serialised back into one string.
        for (ExtAttributeBean item : extAttrs) {
            if (item.getType().equals("100")) {
                carAttrs.addAll(JSON.parseArray(item.getAttr(), UpkeepCarAttr.class));
            }
        }
        searchOption.setCarAttrs(JSON.toJSONString(carAttrs));
        // Runs only after searchOption is fully set, since query sends it as it stands.
        autoRefresh();
    }

    @Override
    public void query() {
        // Page 1 always resets the cursor to 0, which overrides a lastItemId left over from an
        // earlier load.
        searchOption.setLastItemId(lastItemId);
        if (currPage == 1) searchOption.setLastItemId(0);
        //选择门店进入，走此接口
        Map params = ObjectUtil.obj2HashMap(searchOption);
        // A shop id in the request selects the shop endpoint; without one, the general endpoint is
        // used.
        if (request.getShopId() != null) {
            addSubscription(server.queryShopReplacementGoods(params));
        } else {
            addSubscription(server.queryReplacementGoods(params));
        }
    }

    //换排序
    public void changeOrderType(ReplacementGoodsTypeEnum replacementGoodsType) {
        // Updates both the query's sort code and the adapter's goods type, then refreshes so the
        // list reloads from page 1.
        searchOption.setOrderType(replacementGoodsType.getCode());
        ((ItemDetailAdapter) adapter).setGoodsType(replacementGoodsType);
        autoRefresh();
    }
}
