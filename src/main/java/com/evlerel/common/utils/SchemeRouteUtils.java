/*
 * Turns "tmyc" scheme URLs into screen launches through ArouterUtils, keyed on host plus path. The
 * String-argument execute URL-decodes the link, parses the JSON after "as=" into a BaseSchemeRO,
 * and dispatches on the router, sometimes sending analytics events prefixed with the business
 * name. The Object-argument execute handles three routes with an already-parsed argument.
 * goWhereByUrl does no routing itself: it hands the raw URL to MainActivity when that screen is in
 * the stack, or to SplashActivity otherwise.
 */
package com.evlerel.common.utils;

import text.StringUtils;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.evlerel.common.ActivityStackManager;
import com.evlerel.common.data.Query;
import com.evlerel.common.data.bean.mealcard.MealCardDetailRequest;
import com.evlerel.common.data.bean.store.StoreHelper;
import com.evlerel.common.data.bean.store.StoreJumpData;
import com.evlerel.common.data.enums.SchemeTypeEnum;
import com.evlerel.common.data.order.OrderConfirmInfoBean;
import com.evlerel.common.data.scheme.BaseSchemeRO;
import com.evlerel.common.data.scheme.StoreListSchemeRO;
import com.evlerel.common.utils.helper.PermissionHelper;

/**
 * 描述：scheme路由工具
 */
public class SchemeRouteUtils {


    /*目前的路由  绑定车辆 bindcar  绑定vip卡 createVipCard
    /order/orderConfirm
     */
    public static void execute(String url, Object arg) {

        Uri uri = Uri.parse(url);

        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        String router = host + path;
        if ("tmyc".equals(scheme)) {
            Bundle bundle = new Bundle();
            switch (router) {
                case "card/bindcar":
                    ArouterUtils.startActivity("/mycar/mycar_bind_vip_activity", bundle, SchemeTypeEnum.VipBindCar.getCode());
                    break;
                case "card/createVipCard":
                    ArouterUtils.startActivity("/mycar/single_car_bind_vip_activity", bundle, SchemeTypeEnum.CreateVipCard.getCode());
                    break;
                case "order/orderConfirm":
                    // Only a fastjson JSONObject argument is converted into the order bean; any
                    // other argument, including null, opens nothing for this route.
                    if (arg instanceof JSONObject) {
                        JSONObject obj = (JSONObject) arg;
                        OrderConfirmInfoBean orderConfirmInfoBean = obj.toJavaObject(OrderConfirmInfoBean.class);
                        bundle.putParcelable("KEY_ORDER_INFO", orderConfirmInfoBean);
                        ArouterUtils.startActivity("/order/ORDER_CONFIRM_ACTIVITY", bundle);
                    }
                    break;
            }
        }
    }

    public static void goWhereByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SCHEME", url);
        // Whether MainActivity already exists decides which screen is opened with the URL stored
        // under KEY_SCHEME.
        if (ActivityStackManager.getInstance().findActivity("/main/MainActivity") != null) {
            ArouterUtils.startActivity("/main/MainActivity", bundle);
        } else {
            ArouterUtils.startActivity("/main/SplashActivity", bundle);
        }
    }

    /**
     * 根据scheme跳转页面
     */
    public static void execute(String url) {
        // The null literal resolves to execute(String, String) because String is more specific
        // than Object, so this goes through the decoding path and not the first overload.
        execute(url, null);
    }

    /**
     * 根据scheme跳转页面
     */
    public static void execute(String url, @Nullable String bussinessName) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A missing business name becomes "", so tracked event names below do not start with
        // "null".
        if (bussinessName == null) {
            bussinessName = "";
        }

        try {
            // The whole link is decoded before parsing, so a percent-encoded JSON payload such as
            // %7B...%7D arrives as {...}.
            String asUrl = EncodeUtils.urlDecode(url);
            Uri uri = Uri.parse(asUrl);

            String scheme = uri.getScheme();

            // Any scheme other than "tmyc", including none at all, returns silently.
            if (TextUtils.isEmpty(scheme) || !"tmyc".equals(scheme)) {
                return;
            }

            String host = uri.getHost();
            String path = uri.getPath();
            String router = host + path;

            // Everything from the first "as=" to the end is taken as the JSON text, with every
            // "as=" occurrence removed. With no "as=", indexOf gives -1 and substring throws,
            // which the catch below absorbs, so nothing opens.
            int index = asUrl.indexOf("as=");
            String arg = asUrl.substring(index).replace("as=", "");

            BaseSchemeRO<JSONObject> baseSchemeRO = JSON.parseObject(arg, new TypeReference<BaseSchemeRO<JSONObject>>() {
            });

            if (baseSchemeRO == null) {
                return;
            }

            if ("tmyc".equals(scheme)) {

                Bundle bundle = new Bundle();
                // Routes with no matching case open nothing. This includes "goods/list", whose
                // case only breaks.
                switch (router) {
                    case "goods/list": //商品列表
                        break;
                    case "web":    //文案

                        // The web route needs an argument with a non-empty "url", which goes to
                        // WebActivity in a bundle of its own.
                        if (baseSchemeRO.getArg() == null) {
                            return;
                        }

                        String url1 = baseSchemeRO.getArg().getString("url");
                        if (!TextUtils.isEmpty(url1)) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("KEY_URL", url1);
                            ArouterUtils.startActivity("/main/WebActivity", bundle1);
                        }
                        break;

                    case "user/main": //个人中心
                        // Opens MainActivity with tab position 2.
                        bundle.putInt("KEY_TAB_POS", 2);
                        ArouterUtils.startActivity("/main/MainActivity", bundle);
                        break;
                    case "order/detail":  //订单详情
                        if (baseSchemeRO.getArg() == null) {
                            return;
                        }
                        // The argument is serialized and parsed back to read "orderNo"; a missing
                        // or empty order number opens nothing.
                        String orderNo = JSON.parseObject(baseSchemeRO.getArg().toJSONString()).getString("orderNo");
                        if (!TextUtils.isEmpty(orderNo)) {
                            bundle.putString("KEY_ORDER_NO", orderNo);
                            ArouterUtils.startActivity("/order/ORDER_DETAIL_ACTIVITY", bundle);
                        }
                        break;
                    case "store/storelist": //门店列表

                        if (baseSchemeRO.getArg() == null) {
                            return;
                        }
                        // The argument is mapped onto StoreListSchemeRO by a round trip through
                        // JSON text.
                        StoreListSchemeRO storeListSchemeRO = JSON.parseObject(baseSchemeRO.getArg().toJSONString(), StoreListSchemeRO.class);
                        if (storeListSchemeRO == null) {
                            return;
                        }
                        StoreJumpData data = new StoreJumpData();
                        // Only the first service SKU id is forwarded, while the whole list's
                        // toString goes into the event name. For example, business name "home_"
                        // and the ids 12 and 34 in an ArrayList give
                        // "home_storelist_serviceskuid_[12, 34]".
                        if (CollectionUtils.isNotEmpty(storeListSchemeRO.getServiceSkuId())) {
                            SensorsUtils.track(bussinessName + "storelist_serviceskuid_" + storeListSchemeRO.getServiceSkuId().toString());
                            data.setServiceSkuId(storeListSchemeRO.getServiceSkuId().get(0));
                        }
                        // Reached even without SKU ids, in which case the store list gets an empty
                        // StoreJumpData.
                        StoreHelper.jumpStoreList(storeListSchemeRO.getStoreListType(), data);
                        break;
                    case "store/storedetail"://门店详情

                        if (baseSchemeRO.getArg() == null) {
                            return;
                        }
                        JSONObject storeDetailArg = JSON.parseObject(baseSchemeRO.getArg().toJSONString());
                        String nczStoreId = storeDetailArg.getString("nczStoreId");
                        if (StringUtils.isEmpty(nczStoreId)) {
                            return;
                        }

                        // The store id arrives as text and is parsed to a long; a non-numeric
                        // value throws NumberFormatException, which the outer catch absorbs, so
                        // nothing opens.
                        bundle.putLong("jump_data_key", Long.parseLong(nczStoreId));
                        ArouterUtils.startActivity("/store/StoreDetailActivity", bundle);

                        break;
                    case "user/mycoupons"://我的优惠券
                        ArouterUtils.startActivity("/coupon/my_coupons_activity");
                        break;
                    case "card/bindcar": //绑定会员卡
                        ArouterUtils.startActivity("/mycar/mycar_bind_vip_activity", bundle, SchemeTypeEnum.VipBindCar.getCode());
                        break;
                    case "card/createVipCard":  //创建会员卡
                        ArouterUtils.startActivity("/mycar/single_car_bind_vip_activity", bundle, SchemeTypeEnum.CreateVipCard.getCode());
                        break;
                    case "car/tyrelist":  //轮胎列表
                        // The event name is the business name plus "tyre"; with no business name
                        // it is just "tyre".
                        SensorsUtils.track(bussinessName + "tyre");
                        ArouterUtils.startActivity("/tyre/tyre_list_activity");
                        break;
                    case "car/upkeeplist": //保养列表
                        SensorsUtils.track(bussinessName + "upkeep");
                        ArouterUtils.startActivity("/upkeep/upkeep_activity");
                        break;
                    case "car/select": //我的车
                        ArouterUtils.startActivity("/mycar/mycar_list_activity");
                        break;
                    case "order/orderConfirm":   // 订单确认页
                        if (baseSchemeRO.getArg() == null) {
                            return;
                        }

                        // The TypeReference keeps the generic type, so getQuery() yields an
                        // OrderConfirmInfoBean wrapped one level deeper than in the
                        // Object-argument overload, which maps the argument directly.
                        Query<OrderConfirmInfoBean> query = JSON.parseObject(baseSchemeRO.getArg().toJSONString(), new TypeReference<Query<OrderConfirmInfoBean>>() {
                        });

                        if (query == null) {
                            return;
                        }

                        bundle.putParcelable("KEY_ORDER_INFO", query.getQuery());
                        ArouterUtils.startActivity("/order/ORDER_CONFIRM_ACTIVITY", bundle);
                        break;
                    case "mealcard/detail"://套餐卡详情
                        if (baseSchemeRO.getArg() == null) {
                            return;
                        }
                        // The whole argument becomes a MealCardDetailRequest passed as a
                        // Serializable under jump_data_key.
                        MealCardDetailRequest mealCardDetailRequest = JSON.parseObject(baseSchemeRO.getArg().toJSONString(), MealCardDetailRequest.class);
                        if (mealCardDetailRequest != null) {
                            bundle.putSerializable("jump_data_key", mealCardDetailRequest);
                            ArouterUtils.startActivity("/mealcard/mealcard_detail_activity", bundle);
                        }
                        break;
                    case "scan/action"://扫描二维码
                        // The capture screen opens only from the granted callback, which can run
                        // after this method has returned, and only then is jump_data_key set to 2
                        // in the captured bundle.
                        PermissionHelper.requestCamera(new PermissionHelper.OnPermissionGrantedListener() {
                            @Override
                            public void onPermissionGranted() {
                                bundle.putInt("jump_data_key", 2);
                                ArouterUtils.startActivity("/common/VerificationCaptureActivity", bundle, SchemeTypeEnum.Scan.getCode());
                            }
                        }, null);
                        break;
                }

            }
        } catch (Exception e) {
            // Any exception from parsing or navigation is printed and swallowed; the caller gets
            // no signal that nothing opened.
            e.printStackTrace();
        }
    }
}
