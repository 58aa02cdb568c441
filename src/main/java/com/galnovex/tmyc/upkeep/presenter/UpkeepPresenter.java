/*
 * Holds the state of the maintenance screen and sends its requests. The classify tree and the
 * description list sit in public fields, and an optional shop id switches most queries to
 * shop-scoped endpoints. Each car-based query starts from buildSearchOption, which reads the
 * default car's category, mileage, road time and type "100" attributes. Car edits must therefore
 * be stored on the default car before the next query sees them. A new optional-equipment choice is
 * saved locally and the category is queried again at once for a logged-out user; a logged-in
 * user's choice is sent to the car service.
 */
package com.galnovex.tmyc.upkeep.presenter;

import text.StringUtils;

import annotation.CollectsViewTypes;

import util.ListUtils;
import util.MapUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.galnovex.tmyc.main.bean.request.RequestCouponDrawRO;
import com.galnovex.tmyc.main.bean.request.RequestCouponQueryRO;
import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.data.bean.ItemYouLikeBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepCategorysBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepChoiceOptionBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepClassifyBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepDescBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepInstallationLocationAndItemsBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemCategorysBean;
import com.galnovex.tmyc.upkeep.data.option.UpkeepCarAttr;
import com.galnovex.tmyc.upkeep.data.option.UpkeepSearchOption;
import com.evlerel.common.data.ExtAttributeBean;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.ObjectUtil;

import contract.UpkeepContract;

import api.CouponApi;

import api.GoodsUpkeepApi;

import subscriber.ChoiceOptionSubscriber;
import subscriber.EditMyCarSubscriber;
import subscriber.ItemYouLikeSubscriber;
import subscriber.UpkeepCategorySubscriber;
import subscriber.UpkeepCouponDrawSubscriber;
import subscriber.UpkeepCouponQuerySubscriber;
import subscriber.UpkeepDescSubscriber;
import subscriber.UpkeepOilItemAltSubscriber;
import subscriber.UpkeepOilItemSubscriber;

import java.util.Date;
import java.util.List;
import java.util.Map;

import car.CarApi;

public class UpkeepPresenter extends BasePresenter<UpkeepContract.View> {
    /**
     * Searched by findDescByCode; starts empty.
     */
    public List<UpkeepDescBean> descList = ListUtils.newArrayList();
    /**
     * Selection tree walked by addItemToInstallation; it starts empty, so that method does nothing
     * until the tree holds entries.
     */
    public List<UpkeepClassifyBean> classifyList = ListUtils.newArrayList();

    public CarApi carServer = RetrofitHelper.getInstance().getServer(CarApi.class);
    public GoodsUpkeepApi goodsServer = RetrofitHelper.getInstance().getServer(GoodsUpkeepApi.class);
    public CouponApi couponServer = RetrofitHelper.getInstance().getServer(CouponApi.class);

    /**
     * Null means no shop; a non-null value is copied into every built search option and makes the
     * query methods pick the shop endpoints.
     */
    public Long shopId;

    /**
     * 把一个商品详情加入到对应的安装位置
     *
     * @param item
     */
    public void addItemToInstallation(ItemDetailBean item) {
        // Every installation location with a matching install id, in every category, receives the
        // item, so an id that occurs in several places appends the item several times.
        for (UpkeepClassifyBean classify : classifyList) {
            for (UpkeepCategorysBean categorys : classify.getUpkeepCategoryList()) {
                for (UpkeepItemCategorysBean itemCategory : categorys.getUpkeepItemCategorys()) {
                    for (UpkeepInstallationLocationAndItemsBean installation : itemCategory.getInstallationLocations()) {
                        if (installation.getInstallId().equals(item.getInstallId())) {
                            List<ItemDetailBean> itemDetailList = installation.getItemList();
                            // The matching location must already hold at least one item, because
                            // the first item's oil capacity is cleared before the new one is
                            // appended.
                            itemDetailList.get(0).setOilCapacity(null);
                            itemDetailList.add(item);
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search that returns the first description whose code equals the argument, or null
     * when none matches or the list is null.
     */
    public UpkeepDescBean findDescByCode(String upkeepCode) {
        if (this.descList != null) {
            for (UpkeepDescBean descBean : this.descList) {
                if (descBean.getUpkeepCode().equals(upkeepCode)) {
                    return descBean;
                }
            }
        }

        return null;
    }

    /**
     * 查询保养顾问项目介绍
     *
     * @param searchOption
     */
    public void queryUpkeepDesc(UpkeepSearchOption searchOption) {
        addSubscription(goodsServer.queryUpkeepDesc(ObjectUtil.obj2HashMapForApi(searchOption)),
                new UpkeepDescSubscriber(this,true,context));
    }

    /**
     * 选择商品
     *
     * @param itemDetailBean
     */
    public void queryItemDetail(ItemDetailBean itemDetailBean) {
        // Starts from the car's search option and narrows it to the chosen item and its category.
        UpkeepSearchOption option = buildSearchOption();
        option.setItemId(itemDetailBean.getItemId());
        option.setCategoryId(itemDetailBean.getCategoryId());

        // Only oil capacity 1 and 4 send a request, each to its own endpoint pair and subscriber;
        // any other value leaves this call without effect.
        if (itemDetailBean.getOilCapacity() == 1) {
            addSubscription(hasShopId() ? goodsServer.queryShopOilItems(ObjectUtil.obj2HashMapForApi(option)) :
                            goodsServer.queryOilItems(ObjectUtil.obj2HashMapForApi(option)),
                    new UpkeepOilItemSubscriber(this, true, context));
        }else if(itemDetailBean.getOilCapacity() == 4){
            addSubscription(hasShopId() ? goodsServer.queryShopAltOilItems(ObjectUtil.obj2HashMapForApi(option)) :
                            goodsServer.queryAltOilItems(ObjectUtil.obj2HashMapForApi(option)),
                    new UpkeepOilItemAltSubscriber(this,true,context));
        }
    }

    private boolean hasShopId() {
        return shopId != null;
    }

    /**
     * 找找车后根据车信息查询推荐项目
     *
     * @param youLike
     */
    public void queryItemYouLike(ItemYouLikeBean youLike) {
        UpkeepSearchOption searchOption = buildSearchOption();
        // A like bean without an item id is not attached to the option, but the subscriber still
        // receives it together with the option that was sent.
        if (youLike != null && youLike.getItemId() != null) {
            searchOption.setItemYouLikeRO(youLike);
        }

        addSubscription(hasShopId() ? goodsServer.queryShopItemYouLike(ObjectUtil.obj2HashMapForApi(searchOption)) :
                        goodsServer.queryItemYouLike(ObjectUtil.obj2HashMapForApi(searchOption)),
                new ItemYouLikeSubscriber(this, true, context, youLike, searchOption));
    }


    /**
     * 保存车的选装配置
     *
     * @param choiceOptionBean
     */
    public void saveChoiceOption(UpkeepChoiceOptionBean choiceOptionBean) {
        // Request body for the car edit: car id and category now, and the serialised attribute
        // list later.
        Map<String, Object> editCarOption = MapUtil.newHashMap();

        UserProdCarBean prodCarBean = UserManager.getInstance().getDefaultCar();
        editCarOption.put("carId", prodCarBean.getCarId());
        editCarOption.put("carCategoryId", prodCarBean.getCarCategoryId());

        List<ExtAttributeBean> extAttrs = prodCarBean.getExtAttr();

        ExtAttributeBean optionAttr = null;
        // Only the first attribute of type "100" holds the stored choices.
        for (ExtAttributeBean extAttr : extAttrs) {
            if (extAttr.getType().equals("100")) {
                optionAttr = extAttr;
                break;
            }
        }
        //找不到就新增
        if (optionAttr == null) {
            optionAttr = new ExtAttributeBean();
            optionAttr.setType("100");
            extAttrs.add(optionAttr);
        }

        // A null parse result is replaced by an empty list so the new choice can still be
        // appended.
        List<UpkeepChoiceOptionBean> choiceOptionList = JSON.parseArray(optionAttr.getAttr(), UpkeepChoiceOptionBean.class);
        if (choiceOptionList == null) {
            choiceOptionList = ListUtils.newArrayList();
        }

        // A choice whose option id is already stored counts as a duplicate: nothing is saved, and
        // only the category is queried again.
        for (UpkeepChoiceOptionBean tmpChoiceOption : choiceOptionList) {
            if (tmpChoiceOption.getOptionId().equals(choiceOptionBean.getOptionId())) {
                queryCategory(choiceOptionBean.getItemCategoryId());
                return;
            }
        }
        choiceOptionList.add(choiceOptionBean);
        // The attribute is an element of extAttrs, either found there or just added, so writing
        // the JSON here also updates extAttrs.
        optionAttr.setAttr(JSON.toJSONString(choiceOptionList));

        //未登录的车
        if (!UserManager.getInstance().isLogin()) {
            // A logged-out user's updated attributes are stored on the local default car and the
            // category is refreshed; no request is sent.
            UserProdCarBean carBean = UserManager.getInstance().getDefaultCar();
            carBean.setExtAttr(extAttrs);
            UserManager.getInstance().setDefaultCar(carBean);
            queryCategory(choiceOptionBean.getItemCategoryId());
            return;
        }

        // A logged-in user sends the whole attribute list as one JSON string, not just the new
        // choice.
        editCarOption.put("extAttr", JSON.toJSONString(extAttrs));

        addSubscription(carServer.editMyCar(editCarOption),
                new ChoiceOptionSubscriber(this, true, context, choiceOptionBean));
    }

    /**
     * 编辑我的车
     *
     * @param editMyCarOption
     */
    public void editMyCar(EditMyCarOption editMyCarOption) {
        //修改未登录的车
        if (!UserManager.getInstance().isLogin()) {
            // Only non-null fields are copied, and a road time string must match yyyy-MM-dd
            // HH:mm:ss to be parsed.
            UserProdCarBean carBean = UserManager.getInstance().getDefaultCar();
            if (editMyCarOption.getMileage() != null) {
                carBean.setMileage(editMyCarOption.getMileage());
            }
            if (editMyCarOption.getRoadTime() != null && !StringUtils.isBlank(editMyCarOption.getRoadTime())) {
                Date d = TimeUtils.string2Date(editMyCarOption.getRoadTime(), "yyyy-MM-dd HH:mm:ss");
                carBean.setRoadTime(d);
            }
            UserManager.getInstance().setDefaultCar(carBean);
            // Refreshes the view from the updated car, then queries recommendations again with no
            // like bean, so the new mileage and road time reach buildSearchOption.
            getView().refreshCarInfo();
            queryItemYouLike(null);
            return;
        }

        // A logged-in user's edit goes to the car service instead, and the local car is left
        // unchanged here.
        addSubscription(carServer.editMyCar(ObjectUtil.obj2HashMapForApi(editMyCarOption)),
                new EditMyCarSubscriber(this, true, context));
    }

    /**
     * 根据子类别ID查询商品
     *
     * @param categoryId
     */
    public void queryCategory(Integer categoryId) {
        UpkeepSearchOption searchOption = buildSearchOption();
        searchOption.setCategoryId(categoryId);

        // Category queries go through the car service interface, unlike the goods queries above.
        addSubscription(hasShopId() ? carServer.queryShopCategory(ObjectUtil.obj2HashMapForApi(searchOption)) :
                        carServer.queryCategory(ObjectUtil.obj2HashMapForApi(searchOption)),
                new UpkeepCategorySubscriber(this, true, context));
    }

    /**
     * 判断一级分类是否要显示选中。下面所有子类别商品数必须大于0，才允许显示被选中。
     */
    public void markSelectedCategories(List<UpkeepClassifyBean> list,ItemYouLikeBean itemYouLikeBean) {
        // An upkeep code is taken only when the like bean has no item id; only the category with
        // that code can then stay selected.
        String upkeepCode = null;
        if(itemYouLikeBean != null && itemYouLikeBean.getItemId() == null){
            upkeepCode = itemYouLikeBean.getUpkeepCode();
        }

        for (UpkeepClassifyBean upkeepClassifyBean : list) {
            for (UpkeepCategorysBean categorysBean : upkeepClassifyBean.getUpkeepCategoryList()) {
                boolean typeExceptionFlag = false;
                // typeExceptionFlag becomes true when a category needing all types has a location
                // that needs no choice and has no items. itemExceptionFlag stays true unless some
                // location needs a choice or has items.
                boolean itemExceptionFlag = true;
                for (UpkeepItemCategorysBean upkeepItemCategorysBean : categorysBean.getUpkeepItemCategorys()) {
                    for (UpkeepInstallationLocationAndItemsBean location : upkeepItemCategorysBean.getInstallationLocations()) {
                        if (categorysBean.getNeedAllType() && !location.getNeedChoince() && location.getItemList().size() == 0) {
                            //一级类别和选择安装位置的商品要大于0
                            typeExceptionFlag = true;
                        }
                        if(location.getNeedChoince() || location.getItemList().size() > 0){
                            //安装位置下商品要大于0
                            itemExceptionFlag = false;
                        }
                    }
                    // Once one item category fails the all-types check, the remaining ones are
                    // skipped, since the category will not be shown as selected anyway.
                    if (typeExceptionFlag) {
                        break;
                    }
                }

                // Example: a category whose only location needs no choice and has 0 items keeps
                // itemExceptionFlag true, so it is not shown as selected, whatever its selected
                // flag says.
                if (typeExceptionFlag || itemExceptionFlag) {
                    categorysBean.setHasShowSelect(false);
                } else {
                    categorysBean.setHasShowSelect(categorysBean.getSelected());
                    // Categories with a different code lose both the shown state and the stored
                    // selected flag.
                    if(upkeepCode != null && !categorysBean.getUpkeepCode().equals(upkeepCode)){
                        categorysBean.setHasShowSelect(false);
                        categorysBean.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Reads the default car at call time, so each query uses the latest local car edits; the car
     * and its attribute list must be non-null.
     */
    private UpkeepSearchOption buildSearchOption() {
        UpkeepSearchOption searchOption = new UpkeepSearchOption();
        UserProdCarBean prodCarBean = UserManager.getInstance().getDefaultCar();
        searchOption.setCarCategoryId(prodCarBean.getCarCategoryId());
        searchOption.setMileage(prodCarBean.getMileage());
        searchOption.setShopId(shopId);
        if (prodCarBean.getRoadTime() != null) {
            // Road time is sent in yyyy-MM form, without day or time.
            searchOption.setRoadTime(TimeUtils.date2String(prodCarBean.getRoadTime(), "yyyy-MM"));
        }
        List<ExtAttributeBean> extAttrs = prodCarBean.getExtAttr();

        List<UpkeepCarAttr> carAttrs = ListUtils.newArrayList();
        for (ExtAttributeBean extAttr : extAttrs) {
            // Every type "100" attribute is parsed here as UpkeepCarAttr, the same JSON that
            // saveChoiceOption writes as a list of choice options.
            if (extAttr.getType().equals("100")) {
                carAttrs.addAll(JSON.parseArray(extAttr.getAttr(), UpkeepCarAttr.class));
            }
        }
        searchOption.setAttrs(carAttrs);
        return searchOption;
    }


    /**
     * Takes effect on the next buildSearchOption and hasShopId check.
     */
    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
    /**
     * 查询店铺内优惠券
     *
     * */
    public void queryCouponsForUpkeep(RequestCouponQueryRO requestCouponQueryRO){
        // Same coupon endpoint as ReplacementGoodsPresenter, with an upkeep-specific subscriber
        // for the response.
        addSubscription(couponServer.queryCoupons(ObjectUtil.obj2HashMapForApi(requestCouponQueryRO)),
                new UpkeepCouponQuerySubscriber(this,true,context));
    }

    /**
     * 优惠券领取
     *
     * */
    public void drawCouponForUpkeep(@CollectsViewTypes RequestCouponDrawRO requestCouponDrawRO){
        // Same draw endpoint as ReplacementGoodsPresenter, with an upkeep-specific subscriber for
        // the result.
        addSubscription(couponServer.drawStoreCoupon(ObjectUtil.obj2HashMapForApi(requestCouponDrawRO)),
                new UpkeepCouponDrawSubscriber(this,true,context));
    }

}
