/*
 * Builds two requests from the user's maintenance selection tree and sends them: one asks for item
 * services at a chosen store, the other asks for the first store of a one-item page near the user.
 * Both walk the same nesting of classify, category, item category, installation location and item.
 * Both skip categories whose show-select flag is false and locations filtered by show type and
 * install id 21, so both send items from the same part of the tree. The original selection list is
 * handed to each subscriber along with the response.
 */
package com.galnovex.tmyc.upkeep.presenter;

import util.ListUtils;

import store.ServiceApi;

import com.galnovex.tmyc.store.data.bean.StoreRO;
import com.galnovex.tmyc.store.data.request.RequestStoreListRO;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepCategorysBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepClassifyBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepInstallationLocationAndItemsBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemCategorysBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepServiceSkuConditionBean;
import com.galnovex.tmyc.upkeep.data.option.UpkeepItemServiceQuery;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.ObjectUtil;

import contract.UpkeepContract;

import api.GoodsUpkeepApi;

import subscriber.UpkeepBottomStoreSubscriber;
import subscriber.UpkeepBottomSubmitSubscriber;

import java.util.List;

public class UpkeepBottomBarPresenter extends BasePresenter<UpkeepContract.View> {
    public GoodsUpkeepApi upkeepServer = RetrofitHelper.getInstance().getServer(GoodsUpkeepApi.class);
    public ServiceApi storeServer = RetrofitHelper.getInstance().getServer(ServiceApi.class);

    /**
     * Turns every shown item into one sku condition for the given store; the store must be
     * non-null, and its store id becomes the query's shop id.
     */
    public void submitServiceConditions(List<UpkeepClassifyBean> c,StoreRO store){

        UpkeepItemServiceQuery query = new UpkeepItemServiceQuery();
        query.setShopId(store.getNczStoreId());
        List<UpkeepServiceSkuConditionBean> conditionBeans = query.getConditions();
        for (UpkeepClassifyBean upkeepClassifyBean : c) {
            for (UpkeepCategorysBean tmpUpkeepCategorysBean : upkeepClassifyBean.getUpkeepCategoryList()) {
                // Categories not marked as shown-selected add nothing, so only categories that
                // passed the selection marking reach the request.
                if (!tmpUpkeepCategorysBean.getHasShowSelect()) {
                    continue;
                }
                for (UpkeepItemCategorysBean tmpItemCategorysBean : tmpUpkeepCategorysBean.getUpkeepItemCategorys()) {
                    for (UpkeepInstallationLocationAndItemsBean tmpTabsBean : tmpItemCategorysBean.getInstallationLocations()) {
                        for (ItemDetailBean tmpItemListBeanX : tmpTabsBean.getItemList()) {
                            //筛选服务商品
                            if (tmpItemCategorysBean.getShowType() != null
                                    && (tmpItemCategorysBean.getShowType() == 1 && tmpTabsBean.getInstallId() == 21
                                    || tmpItemCategorysBean.getShowType() == 2 && tmpTabsBean.getInstallId() != 21)) {
                                // Show type 1 drops the location with install id 21, and show type
                                // 2 drops every other location; a null show type keeps all
                                // locations. For example, show type 2 with install id 21 passes,
                                // while show type 2 with install id 5 is skipped.
                                continue;
                            }
                            UpkeepServiceSkuConditionBean conditionBean = new UpkeepServiceSkuConditionBean();
                            // The upkeep id is held as a string on the item and parsed here, so a
                            // non-numeric value throws NumberFormatException and no request is
                            // sent.
                            conditionBean.setUpkeepId(Integer.parseInt(tmpItemListBeanX.getUpkeepId()));
                            conditionBean.setItemId(tmpItemListBeanX.getItemId());
                            conditionBean.setItemName(tmpItemListBeanX.getItemName());
                            // The category id goes through intValue before it is widened to long,
                            // so only values within int range come through unchanged.
                            conditionBean.setItemCategoryId((long) tmpItemListBeanX.getItemCategoryId().intValue());
                            conditionBean.setItemNum(tmpItemListBeanX.getBuyNum());
                            conditionBean.setGoodsPrice(tmpItemListBeanX.getItemPrice());
                            // With no service fee the service count stays unset. Otherwise it is
                            // 1, or buy count times item quantity when the service scales with the
                            // item: buying 2 with quantity 4 gives 8.
                            if (tmpItemListBeanX.getHasServer()) {
                                //是否有服务费
                                Integer serverNum = 1;
                                if (tmpItemListBeanX.getServerMultiWithItem()) {
                                    //是否有服务数量相同
                                    serverNum = tmpItemListBeanX.getBuyNum() * tmpItemListBeanX.getItemQuantity();
                                }

                                conditionBean.setServiceNum(serverNum);
                            }
                            conditionBeans.add(conditionBean);

                        }
                    }
                }
            }
        }

        // The subscriber also gets the selection list and the store, so the response can be
        // matched back to what was submitted.
        addSubscription(upkeepServer.queryUpkeepItemServices(ObjectUtil.obj2HashMapForApi(query)),
                new UpkeepBottomSubmitSubscriber(this,true,context,c,store));
    }



    /**
     * Asks for one nearby store able to serve the shown items, using the current coordinates, the
     * located city and sort type 1.
     */
    public void submitStoreQuery(List<UpkeepClassifyBean> c){
        RequestStoreListRO requestStoreListRO = new RequestStoreListRO();
        // Page size 1 and page number 1 limit the result to the first store of the first page.
        requestStoreListRO.setPageSize(1);
        requestStoreListRO.setPageNo(1);
        requestStoreListRO.setEntryType(2);
        //获取经纬度
        requestStoreListRO.setLongitude(LocationUtil.getLocationInfo().getLongitude());
        requestStoreListRO.setLatitude(LocationUtil.getLocationInfo().getLatitude());
        //返回自动定位的城市ID
        requestStoreListRO.setAreaId(LocationUtil.getCity().getCityId());
        //默认排序
        requestStoreListRO.setSortType(1);
        List<RequestStoreListRO.Item> storeQueryItem= ListUtils.newArrayList();

        for (UpkeepClassifyBean upkeepClassifyBean : c){
            for(UpkeepCategorysBean tmpUpkeepCategorysBean : upkeepClassifyBean.getUpkeepCategoryList()){
                if(!tmpUpkeepCategorysBean.getHasShowSelect()){
                    continue;
                }
                for(UpkeepItemCategorysBean tmpItemCategorysBean : tmpUpkeepCategorysBean.getUpkeepItemCategorys()){
                    for(UpkeepInstallationLocationAndItemsBean tmpTabsBean : tmpItemCategorysBean.getInstallationLocations()){
                        //筛选服务商品
                        if(tmpItemCategorysBean.getShowType() != null
                                && (tmpItemCategorysBean.getShowType() == 1 && tmpTabsBean.getInstallId() == 21
                                || tmpItemCategorysBean.getShowType() == 2 && tmpTabsBean.getInstallId() != 21)){
                            // Same show-type and install-id filter as in submitServiceConditions,
                            // applied once per location before its items are read; the two filters
                            // must stay in step so both requests describe the same items.
                            continue;
                        }
                        for(ItemDetailBean tmpItemListBeanX: tmpTabsBean.getItemList()){
                            RequestStoreListRO.Item service = new RequestStoreListRO.Item();
                            // The item id is narrowed through intValue before it is widened to
                            // long, as with the category id in submitServiceConditions.
                            service.setItemId((long) tmpItemListBeanX.getItemId().intValue());
                            service.setBuyerNum(tmpItemListBeanX.getBuyNum());
                            // Unlike the sku conditions, this upkeep id comes from the category,
                            // not from the item.
                            service.setUpkeepId(Integer.parseInt(tmpUpkeepCategorysBean.getUpkeepId()));
                            if(tmpItemListBeanX.getHasServer()){
                                //是否有服务费
                                Integer serverNum = 1;
                                if(tmpItemListBeanX.getServerMultiWithItem()){
                                    //是否有服务数量相同
                                    serverNum = tmpItemListBeanX.getBuyNum() * tmpItemListBeanX.getItemQuantity();
                                }
                                service.setServiceNum(serverNum);
                            }else{
                                // Items without a service fee send an explicit 0 here, whereas
                                // submitServiceConditions leaves the count unset.
                                service.setServiceNum(0);
                            }
                            storeQueryItem.add(service);
                        }

                    }
                }
            }
        }
        // Items are attached only after the walk, so an empty selection still sends the location
        // query with an empty item list.
        requestStoreListRO.setItems(storeQueryItem);


        addSubscription(storeServer.queryStoreList(ObjectUtil.obj2HashMapForApi(requestStoreListRO)),
                new UpkeepBottomStoreSubscriber(this,true,context,c));
    }
}
