/*
 * Keeps process-wide static state for request headers: the Application and one SuperHeader holding
 * session, user, store, device and channel values. init or initApplication store the Application,
 * init also installs a header, each setter creates a header lazily and writes one field, and
 * getters read it back. Most getters return "" while no header exists, but getAppVersion,
 * getAppType, getAppkey, getSign and getUserAgent dereference it, so init or a setter must run
 * first. A clock offset kept in SharedPreferences is added to the system time by getCurrentTime.
 * Nothing here is synchronized.
 */
package com.evlerel.common.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.LogUtils;

/**
 * 基础类，存储一些基础数据，session，token等
 *
 */

public class SuperUtils {
    /**
     * Null until init or a setter runs; every setter creates it with empty defaults if it is
     * missing.
     */
    public static SuperHeader sSuperHeader;
    /**
     * Read by getTimeOff, saveTimeOff, getIMEI, getDisplay and getAppVersion, which throw a
     * NullPointerException if it is unset.
     */
    public static Application sApp;

    public static final String TMALL_YC = "TMallYC";
    public static final String TAG = "SuperUtils";
    public static final String TMS = "TMS";
    public static final String QI_PEI_CHAO_REN = "QiPeiChaoRen";
    public static final String XKZTMS = "tms_android_app";
    public static final String XSZS = "ChaoRenPaoPao";
    public static final String SYSTEM_TIMESTAMP = "/superapi/ps/getSystemTimestamp";

    /**
     * getUserAgent builds a non-empty agent only when the header type equals this value.
     */
    public static final int TYPE_CLIENT = 1;

    public static final String SP_SUPERSDK_VERSION = "supersdk_version";
    public static final String SP_VERSION_1 = "1.0";
    public static final String SP_VERSION_2 = "2.0";
    /**
     * Preference key in the "SuperUtils" file under which the clock offset in milliseconds is
     * stored.
     */
    public static final String SP_TIME_OFF = "time_off";

    /**
     * 获取 AppVersion String
     *
     * @return AppVersion
     */
    public static String getAppVersion() {
        // An empty cached version triggers a package lookup whose versionName is stored in the
        // header; on failure "" is returned and nothing is cached, so the next call tries again.
        if (TextUtils.isEmpty(sSuperHeader.appVersion)) {
            try {
                PackageInfo info = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
                sSuperHeader.appVersion = info.versionName;
                return sSuperHeader.appVersion;
            } catch (PackageManager.NameNotFoundException e) {
                LogUtils.w(e.toString());
                return "";
            }
        }

        return sSuperHeader.appVersion;
    }

    /**
     * 获取App类型
     *
     * @return AppType
     */
    public static int getAppType() {
        // Reads the header directly, so it must already exist; a lazily created header has type 0.
        return sSuperHeader.type;
    }

    /**
     * @return APPKEY
     */
    public static String getAppkey() {
        // Passes the header type on, so the header must exist; getSign below has the same need.
        return SecurityUtils.getAppkey(sSuperHeader.type);
    }

    /**
     * get application.
     */
    public static Application getApplication() {
        return sApp;
    }

    /**
     * @return 区域ID
     */
    public static String getAreaId() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.areaId;
    }

    /**
     * @return 唤醒渠道
     */
    public static String getAwakeChannel() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.awakeChannel;
    }

    /**
     * @return APPCHANNEL 渠道
     */
    public static String getChannel() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.channel;
    }

    /**
     * @return 当前用户的城市属性
     */
    public static String getCity() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.city;
    }

    /**
     * @return 网络连接属性
     */
    public static String getConnection() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.connection;
    }

    /**
     * get current time
     *
     * @return
     */
    public static long getCurrentTime() {
        // Adds the stored offset, e.g. an offset of 1500 puts the result 1.5 s ahead of the device
        // clock; each call reads the preference again.
        return System.currentTimeMillis() + getTimeOff();
    }

    /**
     * @return 设备ID
     */
    public static String getDevId() {
        if (sSuperHeader == null)
            return "";
        // Only this getter also maps a null field to ""; the others return null if a field was set
        // to null.
        if (sSuperHeader.devId == null)
            return "";
        return sSuperHeader.devId;
    }

    /**
     * @return 屏幕分辨率
     */
    public static String getDisplay() {
        Point mScreenSize = ScreenUtils.getScreenResolution(sApp);
        // Formats as width*height, e.g. 1080*1920.
        return mScreenSize.x + "*" + mScreenSize.y;
    }

    /**
     * @return 当前司机
     */
    public static String getDriver_id() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.driver_id;
    }

    public static SuperHeader getHeads() {
        // Returns the live header, so changes made to it show in every getter.
        return sSuperHeader;
    }

    /**
     * @return host
     */
    public static String getHost() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.host;
    }

    /**
     * @return IMEI 移动设备标识
     */
    @SuppressLint("MissingPermission")
    public static String getIMEI() {
        String mImei = "";
        try {
            TelephonyManager tm = (TelephonyManager) sApp.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId can throw a SecurityException without the phone permission, which the
            // catch turns into ""; an ID beginning with five zeros is treated as absent.
            if (tm != null && !TextUtils.isEmpty(tm.getDeviceId()) && !tm.getDeviceId().startsWith("00000")) {
                String imei = tm.getDeviceId();

                if (!TextUtils.isEmpty(imei))
                    mImei = imei;
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            mImei = "";
        }

        return mImei;
    }

    /**
     * 获取网络信息
     *
     * @return
     */
    public static String getNetType() {
        return String.valueOf(NetworkUtils.getNetworkType());
    }

    /**
     * @return 经纬度
     */
    public static String getPosition() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.position;
    }

    /**
     * @return 业务模式
     */
    public static String getPurchase() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.purchase;
    }

    /**
     * 获取用户登录Session.
     *
     * @return sessionId
     */
    public static String getSessionId() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.sessionId;
    }

    /**
     * @return 签名方式及组合后的值
     */
    public static String getSign(String data) {
        return SecurityUtils.getSignKey(data, sSuperHeader.type);
    }

    /**
     * @return 当前门店号
     */
    public static String getStoreId() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.storeId;
    }

    public static long getTimeOff() {
        // Defaults to 0 when no offset has been saved.
        return sApp.getSharedPreferences("SuperUtils", Context.MODE_PRIVATE).getLong(SP_TIME_OFF, 0);
    }

    public static long getTimeOffset() {
        return getTimeOff();
    }

    /**
     * @return 设备Token
     */
    public static String getToken() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.token;
    }

    /**
     * @return usession
     */
    public static String getUSessionId() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.uSessionId;
    }

    public static String getUserAgent() {
        String version = getAppVersion();
        String release = Build.VERSION.RELEASE;
        String phone = Build.MANUFACTURER;
        String screen = getDisplay();

        // Only client-type apps get an agent, shaped
        // prefix/version(Android/release;manufacturer;width*height); any other type gets "".
        if (getAppType() == TYPE_CLIENT)
            return String.format("%s/%s(Android/%s;%s;%s)", TMALL_YC, version, release, phone, screen);
        else
            return "";
    }

    /**
     * @return 已登录用户ID
     */
    public static String getUserId() {
        if (sSuperHeader == null)
            return "";
        return sSuperHeader.userId;
    }

    public static void init(Application app, SuperHeader superHeader, boolean debug, int mallId) {
        sApp = app;
        // The given header replaces any header a setter created earlier, so values set before init
        // are lost.
        sSuperHeader = superHeader;
        getSystemTime();
    }
    public static void getSystemTime(){
    }

    public static void initApplication(Application app) {
        // Sets only the Application; the header is left untouched.
        sApp = app;
    }

    public static void saveTimeOff(long timeOff) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getTimeOff sees the new value straight away.
        sApp.getSharedPreferences("SuperUtils", Context.MODE_PRIVATE).edit().putLong(SP_TIME_OFF, timeOff).apply();
    }

    public static void setAppVersion(String appVersion) {
        // Every setter follows this lazy pattern: a new header starts with empty strings and type
        // 0.
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.appVersion = appVersion;
    }

    public static void setApplication(Application application) {
        sApp = application;
    }

    public static void setAreaId(String areaId) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.areaId = areaId;
    }

    public static void setAwakeChannel(String awakeChannel) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.awakeChannel = awakeChannel;
    }

    public static void setChannel(String channel) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.channel = channel;
    }

    public static void setCity(String city) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.city = city;
    }

    public static void setConnection(String connection) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.connection = connection;
    }

    public static void setDevId(String devId) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.devId = devId;
    }

    public static void setDriver_id(String driver_id) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.driver_id = driver_id;
    }

    public static void setHost(String host) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.host = host;
    }

    public static void setPosition(String position) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.position = position;
    }

    public static void setPurchase(String purchase) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.purchase = purchase;
    }

    public static void setSessionId(String sessionId) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.sessionId = sessionId;
    }

    public static void setStoreId(String storeId) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.storeId = storeId;
    }

    public static void setTimeOffset(long offset) {
        // Skips the write when the stored offset already matches.
        if (getTimeOff() == offset)
            return;
        saveTimeOff(offset);
    }

    public static void setToken(String token) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.token = token;
    }

    public static void setUSessionId(String uSessionId) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.uSessionId = uSessionId;
    }

    public static void setUserId(String userId) {
        if (sSuperHeader == null)
            sSuperHeader = new SuperHeader();
        sSuperHeader.userId = userId;
    }

    @Keep
    public static class SuperHeader {
        /**
         * Every string field defaults to "", so getters return "" rather than null until a field
         * is set to null.
         */
        public String driver_id = "";
        public String storeId = "";
        public String uSessionId = "";
        public String appVersion = "";

        public String channel = "";

        public String host = "";

        public String position = "";

        public String purchase = "";

        public String sessionId = "";

        public String token = "";

        public String userId = "";

        public String city = "";

        public String connection = "";

        public String areaId = "";

        public String devId = "";

        public String awakeChannel = "";
        /**
         * Defaults to 0, which differs from TYPE_CLIENT, so getUserAgent returns "" until a type
         * is set.
         */
        public int type;
    }
}
