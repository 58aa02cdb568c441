/*
 * Holds the logged-in user, session ID, default car, default-tyre-rule map and member card. Each
 * is kept in a field and mirrored as a JSON string in SPUtils, and most are reloaded lazily from
 * storage when the field is null. Login state means only that a user ID can be obtained.
 * saveLoginInfo writes only to storage and SuperUtils, so userInfo is filled from storage the next
 * time getUserId finds it null. Default-car changes are broadcast through BusUtils tags, and a
 * member-card change posts TAG_MEMBER_INFO_CHANGE.
 */
package com.evlerel.common.manager;

import text.StringUtils;

import util.MapUtil;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.evlerel.common.InitManager;
import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.data.bean.card.AppMemberCardRO;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.SuperUtils;
import com.evlerel.common.utils.UmengUtils;

import java.util.Map;

public class UserManager {

    public UserInfoBean userInfo;
    public Map<Integer, String> mDefTyreRuleByCarCategoryIdMap;
    public UserProdCarBean mDefaultCar;
    /**
     * Created lazily by getInstance, unlike ConfigManager's eager instance.
     */
    public static UserManager instance;
    public AppMemberCardRO appMemberCardInfo;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public UserManager() {
        // Pushes the stored session ID to SuperUtils first, so it is set before any user info has
        // been parsed.
        String sessionId = SPUtils.getInstance().getString("KEY_U_SESSION_ID");
        if (!StringUtils.isEmpty(sessionId)) {
            SuperUtils.setUSessionId(sessionId);
        }
        mDefaultCar = getDefaultCar();
    }

    /**
     * Uses the cached user when present; otherwise it parses the stored JSON through setUserInfo,
     * which also caches and re-saves it. It returns null when nothing is stored, and isLogin and
     * isNoLoginWithJump rely on that null.
     */
    public Long getUserId() {
        if(userInfo != null){
            return userInfo.getUserId();
        } else {
            String userInfoString = SPUtils.getInstance().getString("KEY_USER_INFO");
            if (StringUtils.isNotEmpty(userInfoString)) {
                setUserInfo(userInfoString);
                return userInfo.getUserId();
            } else {
                return null;
            }
        }
    }

    /**
     * Static and never consults the cached userInfo field: it re-reads storage on every call and
     * returns an empty UserInfoBean instead of null when nothing is stored.
     */
    public static UserInfoBean getUserInfo() {
        String userInfoStr = SPUtils.getInstance().getString("KEY_USER_INFO");
        //不输出用户信息内容（其中含会话ID）
        LogUtils.iTag("LOG_TAG", "本地sp中拿到的用户信息：" + (TextUtils.isEmpty(userInfoStr) ? "无" : "有"));
        if (!TextUtils.isEmpty(userInfoStr)) {
            return JSON.parseObject(userInfoStr, UserInfoBean.class);
        } else {
            return new UserInfoBean();
        }
    }

    private void setUserInfo(String userInfoStr) {
        // The session ID and user JSON are written back from the parsed bean, so storage holds
        // fastjson's re-serialized form.
        userInfo = JSON.parseObject(userInfoStr, UserInfoBean.class);
        SuperUtils.setUSessionId(userInfo.getSessionId());
        SPUtils.getInstance().put("KEY_U_SESSION_ID", userInfo.getSessionId());
        SPUtils.getInstance().put("KEY_USER_INFO", JSON.toJSONString(userInfo));
    }

    public static String getUserPhone(){
        return getUserInfo().getUsername();
    }

    public boolean isLogin() {
        return getUserId() != null;
    }

    /**
     * Returns true when logged in; when not, it opens the login route and returns false.
     */
    public boolean isNoLoginWithJump() {
        boolean result = getUserId() != null;
        if (!result) {
            ArouterUtils.startActivity("/login/login_activity");
        }
        return result;
    }

    public void saveLoginInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            SuperUtils.setUSessionId(userInfoBean.getSessionId());
            SPUtils.getInstance().put("KEY_U_SESSION_ID", userInfoBean.getSessionId());
            SPUtils.getInstance().put("KEY_USER_INFO", JSON.toJSONString(userInfoBean));
        }
    }

    private void clearLoginInfo() {
        userInfo = null;
        SuperUtils.setUSessionId(null);
        SPUtils.getInstance().remove("KEY_USER_INFO");
        SPUtils.getInstance().remove("KEY_U_SESSION_ID");
    }

    public void clearUser() {
        // Does nothing unless a user ID is available. The session is set to "" here, and
        // clearLoginInfo later sets it to null.
        if(isLogin()){
            UmengUtils.removeAlias(InitManager.getInstance().getApplication());
            SuperUtils.setUSessionId("");
            // Clearing the default car goes through setDefaultCar, so bus events are posted if a
            // car was set.
            setDefaultCar(null);
            clearLoginInfo();
            clearMemberCardInfo();
            LocationUtil.saveLocationInfo(null);
        }
    }
    //按车型分类ID查找默认轮胎规则
    public String findDefTyreRuleByCarCategoryId(Integer tyreRuleId) {
        // The map is loaded from storage only once. If parsing yields nothing, it falls back to an
        // empty map so the lookup returns null instead of throwing.
        if (mDefTyreRuleByCarCategoryIdMap == null) {
            String mapStr = SPUtils.getInstance().getString("KEY_DEFAULT_TYRE_RULE_MAP");
            if (!StringUtils.isEmpty(mapStr)) {
                mDefTyreRuleByCarCategoryIdMap = JSON.parseObject(mapStr, Map.class);
            }
            if (mDefTyreRuleByCarCategoryIdMap == null) {
                mDefTyreRuleByCarCategoryIdMap = MapUtil.newMap();
            }
        }
        return mDefTyreRuleByCarCategoryIdMap.get(tyreRuleId);
    }
    //按车型分类ID设置默认轮胎规则
    public void setDefTyreRuleByCarCategoryId(Integer tyreRuleId, String modelArchive) {
        if (mDefTyreRuleByCarCategoryIdMap == null) {
            mDefTyreRuleByCarCategoryIdMap = MapUtil.newMap();
        }
        // Each put rewrites the whole map to storage as JSON.
        mDefTyreRuleByCarCategoryIdMap.put(tyreRuleId, modelArchive);
        SPUtils.getInstance().put("KEY_DEFAULT_TYRE_RULE_MAP", JSON.toJSONString(mDefTyreRuleByCarCategoryIdMap));
    }
    //设置默认车
    public void setDefaultCar(UserProdCarBean userProdCarBean) {
        // Works on a deep copy, so later edits to the caller's object do not reach the cached
        // default car.
        UserProdCarBean newProdCarBean = CloneUtils.deepClone(userProdCarBean, UserProdCarBean.class);
        // Two nulls is a no-op. An equal car swaps in the copy without saving or posting any
        // event.
        if (newProdCarBean == null && mDefaultCar == null) {
            return;
        } else if(newProdCarBean != null && newProdCarBean.equals(mDefaultCar)) {
            mDefaultCar = newProdCarBean;
            return;
        }
        UserProdCarBean oldProdCarBean = mDefaultCar;
        mDefaultCar = newProdCarBean;
        SPUtils.getInstance().put("KEY_DEFAULT_CAR_INFO", JSON.toJSONString(mDefaultCar));
        // Posted for every real change; the chain below adds an attribute-change event only for
        // car, mileage or road time. Only the first branch whose test matches is evaluated. For
        // example, with old carId 5 and mileage 100 and new carId 5 and mileage 200, the carId
        // branches fail and the mileage branch posts. A change in any other field posts only the
        // value-change tag.
        BusUtils.post("tag_mylove_car_val_change");
        //公里数、上路时间、车型变化
        if (oldProdCarBean == null || newProdCarBean == null) {
            BusUtils.post("tag_mylove_car_attr_change");
        } else if (oldProdCarBean.getCarId() != null && newProdCarBean.getCarId() != null
                && !oldProdCarBean.getCarId().equals(newProdCarBean.getCarId())) {
            BusUtils.post("tag_mylove_car_attr_change");
        } else if (oldProdCarBean.getCarId() == null && newProdCarBean.getCarId() != null) {
            BusUtils.post("tag_mylove_car_attr_change");
        } else if (oldProdCarBean.getMileage() != null && newProdCarBean.getMileage() != null
                && !newProdCarBean.getMileage().equals(oldProdCarBean.getMileage())) {
            BusUtils.post("tag_mylove_car_attr_change");
        } else if (oldProdCarBean.getMileage() == null && newProdCarBean.getMileage() != null) {
            BusUtils.post("tag_mylove_car_attr_change");
        } else if (oldProdCarBean.getRoadTime() != null && newProdCarBean.getRoadTime() != null) {
            if(!oldProdCarBean.getRoadTime().equals(newProdCarBean.getRoadTime())) {
                BusUtils.post("tag_mylove_car_attr_change");
            }
        } else if ((oldProdCarBean.getRoadTime() == null && newProdCarBean.getRoadTime() != null)) {
            BusUtils.post("tag_mylove_car_attr_change");
        }
    }

    public UserProdCarBean getDefaultCar() {
        if (mDefaultCar == null) {
            String carInfoStr = SPUtils.getInstance().getString("KEY_DEFAULT_CAR_INFO");
            if (!StringUtils.isEmpty(carInfoStr)) {
                mDefaultCar = JSON.parseObject(carInfoStr, UserProdCarBean.class);
            }
        }
        // Callers get a copy, so changing it does not alter the cached car; use setDefaultCar to
        // apply edits.
        return CloneUtils.deepClone(mDefaultCar, UserProdCarBean.class);
    }

    public boolean hasCar() {
        return getDefaultCar() != null;
    }

    private void clearMemberCardInfo() {
        appMemberCardInfo = null;
        // Stores an empty string, which getAppMemberCardInfo treats as no card.
        SPUtils.getInstance().put("KEY_MEMBER_INFO", "");
    }

    /**
     * The cached field wins. Otherwise storage is parsed on every call without filling the field,
     * and an empty AppMemberCardRO comes back when nothing is stored.
     */
    public AppMemberCardRO getAppMemberCardInfo() {
        if(appMemberCardInfo != null){
            return appMemberCardInfo;
        } else {
        String memberCardInfo = SPUtils.getInstance().getString("KEY_MEMBER_INFO");
        LogUtils.iTag("LOG_TAG", "本地sp中拿到的会员卡信息：" + memberCardInfo);
        if(StringUtils.isNotEmpty(memberCardInfo)){
            return JSON.parseObject(memberCardInfo, AppMemberCardRO.class);
        } else {
            return new AppMemberCardRO();
            }
        }
    }

    public boolean getAppMemberCardIsOpen() {
        return getAppMemberCardInfo().getOpenMemberCard();
    }

    public boolean saveAppMemberCardInfo(AppMemberCardRO memberCardInfo) {
        if(memberCardInfo == null) {
            return false;
        }
        //先与已保存的会员卡信息比较，再更新缓存
        boolean unchanged = memberCardInfo.equals(getAppMemberCardInfo());
        this.appMemberCardInfo = memberCardInfo;
        if(unchanged){
            return false;
        } else {
            SPUtils.getInstance().put("KEY_MEMBER_INFO", JSON.toJSONString(appMemberCardInfo));
            BusUtils.post("TAG_MEMBER_INFO_CHANGE");
        }
        return true;
    }
}
