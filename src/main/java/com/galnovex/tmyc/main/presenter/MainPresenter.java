/*
 * Drives the main screen's background requests. Each method builds a parameter map, calls one of
 * the Retrofit services created along with the presenter, and passes the call and a matching
 * subscriber to addSubscription. Results come back through those subscribers, each of which is
 * given this presenter. loadTimedConfig starts a new server-time request only while inFlight is
 * false, and fetchUserInfo does nothing when no user is logged in.
 */
package com.galnovex.tmyc.main.presenter;

import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.manager.UserManager;
import com.evlerel.common.mvp.BasePresenter;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.ObjectUtil;

import api.GeneralApi;
import api.MemberCardApi;
import api.MessageApi;
import api.UserAddressApi;

import api.CouponApi;

import app.main.ActivityTemplateSubscriber;
import app.main.AreaSubscriber;
import app.main.CityLocationSubscriber;
import app.main.MemberCardSubscriber;
import app.main.ServerTimeSubscriber;
import app.main.UnreadCountSubscriber;

import contract.MainContract;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainPresenter extends BasePresenter<MainContract.MainView> {

    /**
     * Guard for loadTimedConfig: false means no server-time request is pending. The field is
     * public, so it can be reset from outside this class.
     */
    public AtomicBoolean inFlight = new AtomicBoolean(false);

    /**
     * 获取城市的service
     */
    public GeneralApi locationService = RetrofitHelper.getInstance().getServer(GeneralApi.class);
    public UserAddressApi timestampService = RetrofitHelper.getInstance().getServer(UserAddressApi.class);
    public MemberCardApi userService = RetrofitHelper.getInstance().getServer(MemberCardApi.class);
    public MessageApi bizService = RetrofitHelper.getInstance().getServer(MessageApi.class);
    public CouponApi activityService = RetrofitHelper.getInstance().getServer(CouponApi.class);

    public void fetchLocation(String latitude, String longitude) {
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        addSubscription(locationService.getDistrictByLocation(params), new CityLocationSubscriber(this, false, context));
    }

    public void fetchTargetStatus(String targetId, String bizType) {
        Map<String, Object> params = new HashMap<>();
        params.put("targetId", targetId);
        params.put("bizType", bizType);
        addSubscription(bizService.getUserMsgUnReadNum(params), new UnreadCountSubscriber(this, false, context));
    }

    public void loadTimedConfig() {
        // compareAndSet changes false to true atomically, so when two callers race, only one goes
        // on and the other returns at once.
        boolean isDoing = this.inFlight.compareAndSet(false, true);
        if (!isDoing) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The local clock is read just before the request is issued and handed to
        // ServerTimeSubscriber, so the send time is at hand when the response arrives.
        long timestamp = System.currentTimeMillis();
        addSubscription(this.locationService.getSystemTimestamp(map), new ServerTimeSubscriber(this, timestamp));
    }

    public void fetchByTimestamp(String timestamp) {
        Map map = new HashMap();
        map.put("timestamp", timestamp);
        addSubscription(this.timestampService.getAllGroupedAreasForScan(ObjectUtil.obj2HashMap(map)), new AreaSubscriber(this, false, this.context));
    }

    public void fetchActivities() {
        Map<String, Object> params = new HashMap<>();
        params.put("activityPage", "index");
        params.put("activityChannel", "app");
        // The city code is read from LocationUtil on each call. If getCity() returns null, this
        // line throws before any request is made.
        params.put("activityCityCode", LocationUtil.getCity().getCityCode());
        addSubscription(activityService.getActivityTemplate(params), new ActivityTemplateSubscriber(this));
    }

    public void fetchUserInfo() {
        // Guest users get no request, so the member card call is issued only for logged-in users.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        addSubscription(userService.getMemberCardInfo(params), new MemberCardSubscriber(this));
    }
}
