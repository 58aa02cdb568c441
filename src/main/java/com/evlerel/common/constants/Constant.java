/*
 * Holds shared constants grouped into nested static classes by topic: string keys for storing and
 * passing values, integer codes for types and flags, and one message text. None of these classes
 * holds state or behaviour. Every field is a static final primitive or string, so Java inlines the
 * value into code that reads it, and changing a value means that code must be recompiled to see
 * it.
 */
package com.evlerel.common.constants;

public class Constant {
        //日志TAG
        public static  final  String  DEBUG_LOG_TAG="LOG_TAG";
        //H5 JS 和APP 通讯的内部约定
        public static  final String  H5_JS_BRIDGE_HOST="toApp";
        //第三方注册方式：阿里
        public static  final  int  ALIPAY_PHONE_REGISTER=-3020002;
        //第三方注册方式：TB
        public static  final  int  TB_PHONE_REGISTER=-3020002;
        //密钥类
        public static  final String  KEY_SESSION_ID ="KEY_SESSION_ID";
        /**
         * Most key strings here are spelled the same as their field names, so keys stay distinct
         * as long as those names differ.
         */
        public static  final String  KEY_USER_ID="KEY_USER_ID";
        public static  final String  KEY_LOGIN_TOKEN="KEY_LOGIN_TOKEN";
        public static final String KEY_U_SESSION_ID = "KEY_U_SESSION_ID";
        //个人信息类
        //会员信息
        public static final String KEY_MEMBER_INFO = "KEY_MEMBER_INFO";
        public static final String KEY_USER_INFO = "KEY_USER_INFO";
        public static final String KEY_DRIVER_NAME = "KEY_DRIVER_NAME";
        public static final String KEY_DRIVER_PHONE = "KEY_DRIVER_PHONE";
        public static final String KEY_DRIVER_PWD = "KEY_DRIVER_PWD";
        public static final String KEY_DRIVER_TYPE = "KEY_DRIVER_TYPE";

        /**
         * This code is kept as a string, not an int, so it can only be compared with a string and
         * not with an int code.
         */
        public static  final  String  VERIFY_CODE_NEED_CODE="-30201012";
        //系统常量类
        public static final int PAGE_SIZE = 10;
    /**
     * Groups the app-level key away from the user and session keys above.
     */
    public static final class App {
        public static final String KEY_SCHEME = "KEY_SCHEME";
    }
    //异常类
    public static class AbnormalType{
        //客户不提货不付款
        public static final int  COUSTOMER_CAN_NOT_PAY=14;
    }
    //重置密码
    public static class ResetPwd{
        /**
         * Both reset types are read under KEY_RESET_PWD_TYPE, and their values 1 and 2 tell the
         * two reset flows apart.
         */
        public  static  final  int TYPE_FORGET=1;
        public static final int TYPE_RESET=2;
        /**
         * The stored key text is KEY_RESET_PWD, not the field name, so any code that matches the
         * raw string must use that text.
         */
        public static final String KEY_RESET_PWD_TYPE="KEY_RESET_PWD";
    }
    //跳转页面来源类
    public static final class sys {
        /**
         * These page-source keys are lower-case strings, unlike most keys in this class.
         */
        public static final String JUMP_DATA_KEY="jump_data_key";
        public static final String KEY_CUR_ACTIVITY_PATH = "key_cur_activity_path";
        public static final String SELECT_IAMGE_LIST="select_iamge_list";
    }
    public static final  String KEY_DEFAULT_CAR_INFO="KEY_DEFAULT_CAR_INFO";
    public static final  String KEY_INVOICE_BEAN="KEY_INVOICE_BEAN";
    public static final  String KEY_DEFAULT_TYRE_RULE_MAP="KEY_DEFAULT_TYRE_RULE_MAP";
    /**
     * Login types 1 to 3 are separate codes read under KEY_LOGIN_TYPE, so a new type needs a value
     * none of them uses.
     */
    public static class Login{
        public static final String KEY_LOGIN_TYPE="KEY_LOGIN_TYPE";
        public static final int TYPE_LOGOUT=1;
        public static final int TYPE_CHANGE_PWD=2;

        public static final int TYPE_LOGIN_INVALID=3;
    }

    /**
     * 路由类相关参数
     */
    public static final class Route{
        //需要登录
        public static final int KEY_NEED_LOGIN=1;
        //需要默认车辆
        public static final int KEY_NEED_DEFAULT_CAR=2;
    }

    /**
     * Keys for the unread message count and for notifications.
     */
    public static final class Message{
        public static final String KEY_MSG_UNREAD_COUNT="KEY_MSG_UNREAD_COUNT";
        public static final String KEY_NM_NOTIFY = "KEY_NM_NOTIFY";

    }
    /**
     * 定位类相关参数
     */
    public static final class Location{
        /**
         * Keys for the stored location, its city and the area data.
         */
        public static final String KEY_LOCATION_INFO="KEY_LOCATION_INFO";
        //AREA表对应的bean对象
        public static final String KEY_LOCATION_AREAS="KEY_LOCATION_AREAS";
        public static final String TAG_RESETCITY="TAG_RESETCITY";
        public static final String KEY_LOCATION_CITY="KEY_LOCATION_CITY";
        //跟换城市，选择要切换的城市后，选择要去的城区的数据
        public static final String KEY_LOCATION_CHANGE_ALLCITY="KEY_LOCATION_CHANGE_ALLCITY";
        public static final String KEY_LOCATION_ALLGROUP_AREAS="KEY_LOCATION_ALLGROUP_AREAS";
    }

    /**
     * Tag strings mix lower-case and upper-case text, so each must be matched exactly as written.
     */
    public static final class tag {
        public static final String TAG_SYNC_SYS_TIME="tag_sync_sys_time";
        public static final String TAG_MEMBER_INFO_CHANGE = "TAG_MEMBER_INFO_CHANGE";

        public static final String TAG_MYLOVE_CAR_CHANGE = "tag_mylove_car_change";
        public static final String TAG_MYLOVE_CAR_VAL_CHANGE = "tag_mylove_car_val_change";
        public static final String TAG_MYLOVE_CAR_ATTR_CHANGE="tag_mylove_car_attr_change";
    }

    /**
     * VIP 标记
     */
    public static final class VIP{
        /**
         * VIP_YES is 2 and VIP_NO is 1, so a value of 0 or any other number matches neither and
         * needs its own handling.
         */
        public static final int VIP_YES=2;
        public static final int VIP_NO=1;
    }

    /**
     * Only the tyre category id is defined here.
     */
    public static final class GOODS_CATEGORY{
        //轮胎
        public static final int CATEGORY_ID_TYRE=10;
    }
    //暂无运输单提示
    public static final String MSG_NO_TRANSPORT_ORDER="暂无运输单";

}
