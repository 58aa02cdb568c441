/*
 * Route path strings for the app's ARouter navigation. Each path is a group prefix of the form
 * "/group/" followed by a page name, and each nested class holds one group along with its own
 * prefix constant. Callers pass these values to ARouter build(). The interceptors and navigation
 * callback in the interceptor package use Login.LOGIN_ACTIVITY, CAR.SELECT_VEHICLE_TYPE_ACTIVITY
 * and PATH to redirect blocked navigations. The values are compile-time constants, so a page
 * reached through one of them must be registered under exactly the same string.
 */
package com.evlerel.common.route;

/**
 * The top-level constants are built on MAIN_PREFIX; for example, SPLASH_ACTIVITY resolves to
 * "/main/SplashActivity". The nested groups do not use this prefix.
 */
public class MainRoutePath {
    /**
     * PREFIX
     * /main/
     */
    public static final String MAIN_PREFIX = "/main/";

    /**
     * 启动页
     */
    public static final String SPLASH_ACTIVITY = MAIN_PREFIX + "SplashActivity";

    /**
     * 主页
     */
    public static final String MAIN_ACTIVITY = MAIN_PREFIX + "MainActivity";

    /**
     * 通用跳转用web页面
     */
    public static final String WEB_ACTIVITY = MAIN_PREFIX + "WebActivity";

    /**
     * 调试入口页
     */
    public static final String DEBUG_ACTIVITY = MAIN_PREFIX + "DebugActivity";

    /**
     * 透明跳转
     */
    public static final String TRANSLUCENT_ACTIVITY = MAIN_PREFIX + "TranslucentActivity";

    /**
     * 微信登录回调
     */
    public static final String WX_ACTIVITY = MAIN_PREFIX + "WXActivity";

    /**
     * The page name differs from the constant name: this resolves to "/main/TestPlayerActivity".
     */
    public static final String PLAYER_ACTIVITY = MAIN_PREFIX + "TestPlayerActivity";

    /**
     * This is an extras key, not a route. LoginNavigationCallbackImpl stores the blocked page's
     * path under "path" when it redirects to login or vehicle selection.
     */
    public static final String PATH = "path";

    /**
     * 新人红包启动页面
     */
    public static final String NEW_USER_GIFT_ACTIVITY = MAIN_PREFIX + "NewUserGiftActivity";

    /**
     * Like the paths above, this is built on MAIN_PREFIX and gives
     * "/main/SplashPermissionActivity".
     */
    public static final String SPLASH_PERMISSION_ACTIVITY = MAIN_PREFIX + "SplashPermissionActivity";

    public static final String MAP_ACTIVITY = MAIN_PREFIX + "MapActivity";

    public static final String IMAGE_SHOW_ACTIVITY = MAIN_PREFIX+"ImageShowActivity";

    /**
     * LOGIN_ACTIVITY, "/login/login_activity", is the page LoginNavigationCallbackImpl opens for
     * navigations stopped with extra code 1.
     */
    public static final class Login {

        /**
         * PREFIX
         * /login/
         */
        public static final String LOGIN_PREFIX = "/login/";

        /**
         * 登录页面
         */
        public static final String LOGIN_ACTIVITY = LOGIN_PREFIX + "login_activity";
    }

    /**
     * This group has a single detail page, which resolves to "/item/item_detail_activity".
     */
    public static final class Item {

        /**
         * PREFIX
         * /item/
         */
        public static final String ITEM_PREFIX = "/item/";

        /**
         * 商品详情
         */
        public static final String ITEM_DETAIL_ACTIVITY = ITEM_PREFIX + "item_detail_activity";

    }

    /**
     * Both pages share "/upkeep/"; for example, REPLACEMENT_GOODS_ACTIVITY resolves to
     * "/upkeep/replacement_goods_activity".
     */
    public static final class Upkeep {

        /**
         * PREFIX
         * /upkeep/
         */
        public static final String UPKEEP_PREFIX = "/upkeep/";

        /**
         * 保养类目
         */
        public static final String UPKEEP_ACTIVITY = UPKEEP_PREFIX + "upkeep_activity";

        /**
         * 你的配件
         */
        public static final String REPLACEMENT_GOODS_ACTIVITY = UPKEEP_PREFIX + "replacement_goods_activity";

    }

    /**
     * The prefix constant here is also named UPKEEP_PREFIX but holds "/tyre/", so
     * Tyre.UPKEEP_PREFIX and Upkeep.UPKEEP_PREFIX are different strings. TYRE_LIST_ACTIVITY
     * resolves to "/tyre/tyre_list_activity".
     */
    public static final class Tyre {

        /**
         * PREFIX
         * /tyre/
         */
        public static final String UPKEEP_PREFIX = "/tyre/";

        /**
         * 轮胎列表页
         */
        public static final String TYRE_LIST_ACTIVITY = UPKEEP_PREFIX + "tyre_list_activity";

        /**
         * 轮胎列表+筛选规格
         */
        public static final String TYRE_SELECT_RULE_ACTIVITY = UPKEEP_PREFIX + "tyre_select_rule_activity";

    }

    /**
     * Three card pages sit under "/mealcard/"; for example, MY_MEALCARD_LIST_ACTIVITY resolves to
     * "/mealcard/my_mealcard_list_activity".
     */
    public static final class MealCard {

        /**
         * PREFIX
         * /mealcard/
         */
        public static final String MEALCARD_PREFIX = "/mealcard/";

        /**
         * 次卡详情
         */
        public static final String MEALCARD_DETAIL_ACTIVITY = MEALCARD_PREFIX + "mealcard_detail_activity";

        /**
         * 我的套餐卡详情
         */
        public static final String MY_MEALCARD_DETAIL_ACTIVITY = MEALCARD_PREFIX + "my_mealcard_detail_activity";

        /**
         * 我的套餐卡列表
         */
        public static final String MY_MEALCARD_LIST_ACTIVITY = MEALCARD_PREFIX + "my_mealcard_list_activity";
    }

    /**
     * There is one page here: "/coupon/my_coupons_activity".
     */
    public static final class Coupon {

        /**
         * PREFIX
         * /coupon/
         */
        public static final String COUPON_PREFIX = "/coupon/";

        /**
         * 我的优惠券列表
         */
        public static final String MY_COUPONS_ACTIVITY = COUPON_PREFIX + "my_coupons_activity";
    }

    /**
     * SINGLE_CAR_BIND_VIP_ACTIVITY and MYCAR_BIND_VIP_ACTIVITY carry the same label but are
     * distinct strings, so they are two separate routes.
     */
    public static final class MyCar {

        /**
         * PREFIX
         * /mycar/
         */
        public static final String MYCAR_PREFIX = "/mycar/";

        /**
         * 我的车主页
         */
        public static final String MYCAR_HOME_ACTIVITY = MYCAR_PREFIX + "mycar_home_activity";

        /**
         * 车辆列表
         */
        public static final String MYCAR_LIST_ACTIVITY = MYCAR_PREFIX + "mycar_list_activity";

        /**
         * 绑定爱车
         */
        public static final String SINGLE_CAR_BIND_VIP_ACTIVITY = MYCAR_PREFIX + "single_car_bind_vip_activity";

        /**
         * 绑定爱车
         */
        public static final String MYCAR_BIND_VIP_ACTIVITY = MYCAR_PREFIX + "mycar_bind_vip_activity";

    }

    /**
     * Page names in this group mix upper-case forms such as "/order/ORDER_LIST_ACTIVITY" with
     * lower and camel case. ARouter looks routes up by the exact string, so the case must match
     * the page's registration.
     */
    public static final class Order {

        /**
         * PREFIX
         * /order/
         */
        public static final String ORDER_PREFIX = "/order/";

        /**
         * 下单预约页
         */
        public static final String ORDER_YUYUE_ACTIVITY = ORDER_PREFIX + "ORDER_YUYUE_ACTIVITY";

        /**
         * 订单列表界面
         */
        public static final String ORDER_LIST_ACTIVITY = ORDER_PREFIX + "ORDER_LIST_ACTIVITY";
        /**
         * 订单详情
         */
        public static final String ORDER_DETAIL_ACTIVITY = ORDER_PREFIX + "ORDER_DETAIL_ACTIVITY";
        /**
         * 提交订单界面包括选择支付方式
         */
        public static final String ORDER_CONFIRM_ACTIVITY = ORDER_PREFIX + "ORDER_CONFIRM_ACTIVITY";
        /**
         * 支付后成功后跳转
         */
        public static final String PAY_SUC_ACTIVITY = ORDER_PREFIX + "pay_suc_activity";
        /**
         * 订单评价页
         */
        public static final String ORDER_EVALUATION_ACTIVITY = ORDER_PREFIX + "OrderEvaluationActivivty";
    }

    /**
     * The class name is upper case, so callers write MainRoutePath.USER. Its paths include
     * "/user/SetUpActivity".
     */
    public static final class USER {

        /**
         * PREFIX
         * /user/
         */
        public static final String USER_PREFIX = "/user/";

        /**
         * 手机号登录注册页
         */
        public static final String PHONE_REGISTER_ACTIVITY = USER_PREFIX + "PhoneRegisterActivity";

        /**
         * 设置页
         */
        public static final String SET_UP_ACTIVITY = USER_PREFIX + "SetUpActivity";

        /**
         * 选择联系人
         */
        public static final String SELECT_CONTACT_ACTIVITY = USER_PREFIX + "select_contact_activity";

        /**
         * 新增联系人
         */
        public static final String ADD_CONTACT_INFOE_ACTIVITY = USER_PREFIX + "add_contact_infor_activity";

        /** 更换手机号 */
        public static final String MODIFY_MOBLIE_NUMBER_ACTIVITY = USER_PREFIX + "ModifyMobileNumberNextActivity";

    }

    /**
     * SELECT_VEHICLE_TYPE_ACTIVITY is where LoginNavigationCallbackImpl sends navigations stopped
     * with extra code 2 by DefCarInterceptorImpl.
     */
    public static final class CAR {

        /**
         * PREFIX
         * /car/
         */
        public static final String CAR_PREFIX = "/car/";

        /*选择车辆车型*/
        public static final String SELECT_VEHICLE_TYPE_ACTIVITY = CAR_PREFIX + "/selelct_vehicle_type_activity";

        /*爱车信息编辑界面*/
        public static final String EDIT_VEHICLE_INFOR_CTIVITY = CAR_PREFIX + "/edit_vehicle_infor_activity";
    }

    /**
     * Six store pages share "/store/"; for example, STORE_DETAIL_ACTIVITY resolves to
     * "/store/StoreDetailActivity".
     */
    public static final class Store {

        /**
         * PREFIX
         * /store/
         */
        public static final String STORE_PREFIX = "/store/";

        public static final String STORE_LIST_ACTIVITY = STORE_PREFIX+"StoreListActivity";
        public static final String STORE_DETAIL_ACTIVITY = STORE_PREFIX + "StoreDetailActivity";
        public static final String STORE_SERVICE_DETAIL_ACTIVITY = STORE_PREFIX + "StoreServiceDetailActivity";
        public static final String STORE_SERVICELIST_ACTIVITY = STORE_PREFIX+"StoreServiceListActivity";
        public static final String STORE_PHOTO_ACTIVITY = STORE_PREFIX+"StorePhotoActivity";
        public static final String EVALUATE_LIST_ACTIVITY = STORE_PREFIX + "EvaluateListActivity";
    }

    public static final class Location {

        /**
         * PREFIX
         * /location/
         */
        public static final String LOCATION_PREFIX = "/location/";

        /**
         * The constant name and the page name are spelled differently; the route string is
         * "/location/ChooseCityActivity".
         */
        public static final String CHOOSECHITY_ACTIVITY = LOCATION_PREFIX + "ChooseCityActivity";
    }

    public static final class Message {

        /**
         * PREFIX
         * /message/
         */
        public static final String MESSAGE_PREFIX = "/message/";

        /**
         * This resolves to "/message/MessageActivity".
         */
        public static final String MESSAGE_ACTIVITY = MESSAGE_PREFIX+"MessageActivity";
    }

    /**
     * Pages shared across features sit under "/common/", such as
     * "/common/VerificationCaptureActivity".
     */
    public static final class Common {

        /**
         * PREFIX
         * /common/
         */
        public static final String COMMON_PREFIX = "/common/";

        /** 通用核验码界面 */
        public static final String VERIFICATION_CAPTURE_ACTIVITY = COMMON_PREFIX + "VerificationCaptureActivity";

    }
}
