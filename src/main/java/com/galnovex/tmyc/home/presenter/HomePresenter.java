/*
 * Loads the home page modules. Each load method builds a request, usually converts it to a
 * parameter map with ObjectUtil.obj2HashMapForApi, calls one Retrofit service and registers the
 * call through addSubscription together with a subscriber that receives the presenter and the
 * model to fill. loadHomeData fetches the active module configuration and is guarded by the shared
 * loading flag. Methods that need the user's car read it from the UserManager singleton, and
 * upkeep and guess-you-like send nothing when it is missing. saveMyCar either sends the edit to
 * the server or, when logged out, updates the cached default car.
 */
package com.galnovex.tmyc.home.presenter;

import text.StringUtils;

import app.constants.HomeApi;

import contract.HomeContract;

import home.callback.IconListSubscriber;
import home.callback.BannerListSubscriber;
import home.callback.StudyRoomSubscriber;
import home.callback.GuessYouLikeSubscriber;
import home.callback.StoreSubscriber;
import home.callback.AladdinSubscriber;
import home.callback.UpkeepRecommendSubscriber;
import home.callback.CarOwnerCountSubscriber;
import home.callback.ExpiringCouponSubscriber;
import home.callback.LiveBroadcastSubscriber;
import home.callback.SetDefaultCarSubscriber;
import home.callback.SaveMyCarSubscriber;

import util.MapUtil;

import store.ServiceApi;

import api.CommentApi;
import api.VideoApi;

import car.CarApi;

import com.blankj.utilcode.util.TimeUtils;
import com.galnovex.tmyc.home.data.model.BannerModel;
import com.galnovex.tmyc.home.data.model.CarInfoModel;
import com.galnovex.tmyc.home.data.model.GuideModel;
import com.galnovex.tmyc.home.data.model.IconModel;
import com.galnovex.tmyc.home.data.model.StoreModel;
import com.galnovex.tmyc.home.data.model.StudyRoomModel;
import com.galnovex.tmyc.home.data.request.GuessYouLikeRequest;
import com.galnovex.tmyc.home.data.request.HomeArticleRequest;
import com.galnovex.tmyc.home.data.request.HomeIconRequest;
import com.galnovex.tmyc.home.data.request.HomeUpkeepRequest;
import com.galnovex.tmyc.main.bean.request.RequestBannerRO;
import com.galnovex.tmyc.main.bean.request.RequestVideoRO;
import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.galnovex.tmyc.store.data.request.RequestStoreListRO;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.DateUtil;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.ObjectUtil;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every Retrofit service proxy is obtained once, in the field initializers, when the presenter is
 * created, and is reused by all of its load calls.
 */
public class HomePresenter extends BasePresenter<HomeContract.HomeView> {

    /**
     * 防止多次加载
     */
    public AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * 首页api接口
     */
    public HomeApi homeApi = RetrofitHelper.getInstance().getServer(HomeApi.class);

    /**
     * 服务接口
     */
    public ServiceApi storeApi = RetrofitHelper.getInstance().getServer(ServiceApi.class);

    /**
     * banner api接口
     */
    public CommentApi bannerApi = RetrofitHelper.getInstance().getServer(CommentApi.class);

    /**
     * 车卡接口
     */
    public CarApi carApi = RetrofitHelper.getInstance().getServer(CarApi.class);

    /**
     * 视频接口API
     */
    public VideoApi videoApi = RetrofitHelper.getInstance().getServer(VideoApi.class);

    /**
     * 获取Icon
     *
     * @param model
     */
    public void loadIcon(IconModel model) {
        HomeIconRequest request = new HomeIconRequest();
        // Only the city code needs setting, because the request constructor already fills channel
        // and page.
        request.setIconCityCode(LocationUtil.getCity().getCityCode());
        addSubscription(homeApi.queryIcons(ObjectUtil.obj2HashMapForApi(request)),
                new IconListSubscriber(this, model));
    }

    /**
     * 获取车辆提示
     *
     * @param model
     */
    public void loadCarTips(CarInfoModel model) {
        // Sends no parameters of its own; the expiring-item result is written into the given car
        // module model.
        addSubscription(homeApi.queryItems2Expire(ObjectUtil.obj2HashMapForApi(new HashMap<>())),
                new ExpiringCouponSubscriber(this, model));
    }

    /**
     * 获取直播
     * @param model
     */
    public void loadVideo(CarInfoModel model) {
        RequestVideoRO requestVideoRO = new RequestVideoRO();
        addSubscription(videoApi.lastMaintain(ObjectUtil.obj2HashMapForApi(requestVideoRO)),
                new LiveBroadcastSubscriber(this, model));
    }

    /**
     * 首页保养推荐
     *
     * @param model
     */
    public void loadUpkeep(CarInfoModel model) {
        // When there is no default car or it has no category, the method returns without a
        // request, so the model keeps whatever it already held.
        if (UserManager.getInstance().getDefaultCar() == null ||
                UserManager.getInstance().getDefaultCar().getCarCategoryId() == null) {
            return;
        }

        HomeUpkeepRequest request = new HomeUpkeepRequest();
        request.setCarCategoryId(UserManager.getInstance().getDefaultCar().getCarCategoryId());

        // Mileage and road time are optional, and each is copied only when present so the request
        // field otherwise stays null.
        if (UserManager.getInstance().getDefaultCar().getMileage() != null) {
            request.setMileage(UserManager.getInstance().getDefaultCar().getMileage());
        }

        if (UserManager.getInstance().getDefaultCar().getRoadTime() != null) {
            // The car's road time is a date, which is formatted to text here because the request
            // field is a String.
            request.setRoadTime(
                    DateUtil.formatDatetime(UserManager.getInstance().getDefaultCar().getRoadTime()));
        }

        addSubscription(homeApi.queryUpkeepTypeListIndex(ObjectUtil.obj2HashMapForApi(request)),
                new UpkeepRecommendSubscriber(this, model));
    }

    /**
     * 首页获取车辆信息
     */
    public void loadCars() {
        // Takes no model; the result goes to SetDefaultCarSubscriber together with the presenter's
        // context.
        addSubscription(carApi.queryMyCars(MapUtil.newMap()),
                new SetDefaultCarSubscriber(this, true, context));
    }

    /**
     * 首页banner
     */
    public void loadBanner(final BannerModel model) {
        RequestBannerRO requestBannerRO = new RequestBannerRO();
        requestBannerRO.setCityCode(LocationUtil.getCity().getCityCode());
        addSubscription(bannerApi.queryBannerList(ObjectUtil.obj2HashMapForApi(requestBannerRO)),
                new BannerListSubscriber(this, model));
    }

    /**
     * 获取文章
     *
     * @param model
     */
    public void loadArticles(StudyRoomModel model) {
        HomeArticleRequest request = new HomeArticleRequest();
        // Status 1 repeats the request's default, and a page size of 2 caps the study room at two
        // articles.
        request.setStatue(1);
        request.setPageSize(2);
        addSubscription(homeApi.getArticlePageList(ObjectUtil.obj2HashMapForApi(request)),
                new StudyRoomSubscriber(this, model));
    }

    /**
     * 猜你喜欢
     */
    public void loadGuessYouLike(GuideModel guideModel) {
        // Same guard as loadUpkeep: with no car or no category, the method returns silently.
        if (null == UserManager.getInstance().getDefaultCar()
                || null == UserManager.getInstance().getDefaultCar().getCarCategoryId()) {
            return;
        }

        GuessYouLikeRequest request = new GuessYouLikeRequest();
        // The boxed category id is unboxed into the request's long field, and the null check above
        // is what keeps this from throwing a NullPointerException.
        request.setCarCategoryId(UserManager.getInstance().getDefaultCar().getCarCategoryId());
        addSubscription(
                homeApi.listGuessYouLikeDataPage(
                        ObjectUtil.obj2HashMapForApi(request)),
                new GuessYouLikeSubscriber(this, guideModel));
    }

    /**
     * 获取门店
     *
     * @param model
     */
    public void loadStores(StoreModel model) {
        RequestStoreListRO requestStoreListRO = new RequestStoreListRO();
        // Stores are searched by the current city's id and by the device coordinates from
        // LocationUtil.
        requestStoreListRO.setAreaId(LocationUtil.getCity().getCityId());
        requestStoreListRO.setEntryType(1);
        requestStoreListRO.setLongitude(LocationUtil.getLocationInfo().getLongitude());
        requestStoreListRO.setLatitude(LocationUtil.getLocationInfo().getLatitude());
        requestStoreListRO.setPageSize(1); // 门店只拉取第一个
        addSubscription(storeApi.queryStoreList(ObjectUtil.obj2HashMapForApi(requestStoreListRO)),
                new StoreSubscriber(this, model));
    }

    /**
     * 加载首页信息
     */
    public void loadHomeData() {
        // compareAndSet lets only a call that finds the flag false send the request, so repeated
        // calls are ignored. A later call loads again only after loading is set back to false,
        // which this class never does.
        if (loading.compareAndSet(false, true)) {
            // An empty map is passed directly, without going through obj2HashMapForApi as the
            // other calls do.
            HashMap<String, Object> request = new HashMap();
            addSubscription(homeApi.queryActivatedAladdin(request), new AladdinSubscriber(this));
        }
    }

    /**
     * 加载车主信息
     *
     * @param model
     */
    public void loadCarInfo(final CarInfoModel model) {
        addSubscription(homeApi.getCarOwnerCount(ObjectUtil.obj2HashMapForApi(new HashMap<>())),
                new CarOwnerCountSubscriber(this, model));
    }


    /**
     * 保存默认车辆
     *
     * @param editMyCarOption
     */
    public void saveMyCar(EditMyCarOption editMyCarOption) {
        // The current default car is read before branching. When logged in, it is passed to
        // SaveMyCarSubscriber unchanged beside the edit option. When logged out, it is modified in
        // place and written back to the UserManager cache.
        UserProdCarBean defaultCar = UserManager.getInstance().getDefaultCar();
        if (UserManager.getInstance().isLogin()) {
            addSubscription(carApi.editMyCar(ObjectUtil.obj2HashMapForApi(editMyCarOption)),
                    new SaveMyCarSubscriber(this, true, context, defaultCar, editMyCarOption));
        } else {
            // 记录 主驾上路时间 和 行车里程
            if (StringUtils.isNotEmpty(editMyCarOption.getRoadTime()) &&
                    !StringUtils.isBlank(editMyCarOption.getRoadTime())) {
                // Blank or empty road times are skipped. Any other value must match "yyyy-MM-dd
                // HH:mm:ss" to be parsed into a date.
                defaultCar.setRoadTime(
                        TimeUtils.string2Date(editMyCarOption.getRoadTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            // Mileage overwrites the cached value only when the option carries one, so a null
            // leaves the old mileage in place.
            if (editMyCarOption.getMileage() != null) {
                defaultCar.setMileage(editMyCarOption.getMileage());
            }
            // 更新到缓存
            UserManager.getInstance().setDefaultCar(defaultCar);
        }

    }
}
