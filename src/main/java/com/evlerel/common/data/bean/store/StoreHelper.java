/*
 * Sends the app to store screens according to an entry code. jumpStoreList picks a branch, and
 * each branch fills one StoreJumpData through chained setters. Most branches end in
 * goToStoreListActivity, which puts the data in a Bundle and starts the store list route. The
 * setters change the caller's object in place, so a flag set later in a chain overwrites an
 * earlier one. The store tab entry opens the main screen instead, and ENTRY_OTHER and unknown
 * codes open nothing.
 */
package com.evlerel.common.data.bean.store;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evlerel.common.utils.ArouterUtils;

public class StoreHelper {

    /**
     * 门店标签页
     */

    public static final int ENTRY_STORE_TAB = 0;

    /**
     * 在线洗车
     */

    public static final int ENTRY_WASH = 1;

    /**
     * 车辆美容
     */

    public static final int ENTRY_BEAUTIFY = 2;

    /**
     * 在线保养
     */

    public static final int ENTRY_UPKEEP = 3;

    /**
     * 轮胎服务
     */

    public static final int ENTRY_TYRE = 4;

    /**
     * 适用门店
     */

    public static final int ENTRY_APPLY = 5;

    /**
     * 我收藏的门店
     */

    public static final int ENTRY_COLLECTION = 6;

    /**
     * 其他入口
     */

    public static final int ENTRY_OTHER = 7;

    /**
     * 搜索入口
     */

    public static final int ENTRY_SEARCH = 8;

    /**
     * 会员服务
     */

    public static final int ENTRY_VIP = 9;

    /**
     * Passed as the request code every time the store list screen is started, so a result returned
     * from it can be matched to this code.
     */
    public static final int REQUEST_CODE_STORE_LIST = 6545;

    public static final int SERVER_CHANNEL_WASH = 1;

    public static final int SERVER_CHANNEL_BEAUTIFY = 2;

    /**
     * Puts the whole jump data in the Bundle as Serializable under jump_data_key, so everything
     * the chain set, including a nested RequestApplyListRO, travels with it.
     */
    public static void goToStoreListActivity(StoreJumpData jumpData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("jump_data_key", jumpData);
        ArouterUtils.startActivity("/store/StoreListActivity", bundle, REQUEST_CODE_STORE_LIST);
    }

    public static void jumpApplyStoreList(StoreJumpData data) {
        goToStoreListActivity(data.setTitle("适用门店").setApiType(1));
    }

    /**
     * 我的收藏
     */
    public static void jumpCollectionStoreList(StoreJumpData data) {
        // A fresh request with type 2 replaces any RequestApplyListRO the caller had set, and
        // resume query is switched on.
        RequestApplyListRO requestApplyListRO = new RequestApplyListRO();
        requestApplyListRO.setType(2);
        goToStoreListActivity(data.setTitle("我收藏的门店").setApiType(2).setRequestApplyListRO(requestApplyListRO).setResumeQuery(true));
    }

    /**
     * Guide mode adds checking, search, top option and service price, then forces store type 2
     * through jumpSelectInstallServiceStoreList.
     */
    public static void jumpGuideMode(StoreJumpData data) {
        jumpSelectInstallServiceStoreList(data.setCheckable(true).setSearchable(true).setHasTopOption(true).setShowServicePrice(true));
    }

    public static void jumpNotGuideMode(StoreJumpData data) {
        jumpSelectLightShopList(data.setSearchable(true).setHasTopOption(true).setShowRecommendGoodsOrService(true));
    }

    /**
     * Search mode turns keyword support on but forces searchable and hasTopOption off, overriding
     * whatever the caller had set.
     */
    public static void jumpSearchStoreList(StoreJumpData data) {
        goToStoreListActivity(data.setSupportKeyWord(true).setHasTopOption(false).setSearchable(false));
    }

    public static void jumpSelectInstallServiceStoreList(StoreJumpData data) {
        jumpSelectServiceStoreList(data.setStoreType(2));
    }

    public static void jumpSelectLightShopList(StoreJumpData data) {
        jumpSelectServiceStoreList(data.setStoreType(1));
    }

    public static void jumpSelectServiceStoreList(StoreJumpData data) {
        goToStoreListActivity(data);
    }

    /**
     * A null jumpData is replaced with a default instance, so every branch can chain setters
     * without a null check.
     */
    public static void jumpStoreList(int entryFrom, @Nullable StoreJumpData jumpData) {
        if (null == jumpData) {
            jumpData = new StoreJumpData();
        }
        switch (entryFrom) {

            case ENTRY_OTHER:
                break;

            // Opens the main screen with tab position 1 instead of the store list, and jumpData is
            // ignored here.
            case ENTRY_STORE_TAB:   // 切换到首页的门店标签
                Bundle bundle = new Bundle();
                bundle.putInt("KEY_TAB_POS", 1);
                ArouterUtils.startActivity("/main/MainActivity", bundle);
                break;

            case ENTRY_WASH:
            case ENTRY_BEAUTIFY:    // 非引导流程  跳转轻门店
                jumpNotGuideMode(jumpData.setTitle("门店"));
                break;

            case ENTRY_UPKEEP:
            case ENTRY_TYRE:   // 引导流程  跳转安装服务门店
                // The title is set before jumpGuideMode runs, and that method changes only flags
                // and store type, so the title survives to the list screen.
                jumpGuideMode(jumpData.setHideServiceOption(true).setTitle("选择服务门店"));
                break;

            case ENTRY_APPLY:
                jumpApplyStoreList(jumpData);
                break;

            case ENTRY_COLLECTION:
                jumpCollectionStoreList(jumpData);
                break;
            case ENTRY_SEARCH:
                jumpSearchStoreList(jumpData);
                break;
            case ENTRY_VIP:
                jumpVipTypeMode(jumpData.setTitle("门店"));
                break;
            default:
                break;
        }
        return;
    }

    /**
     * VIP mode uses store type 3, keeps search and top option on and hides the service option,
     * while the title comes from jumpStoreList.
     */
    public static void jumpVipTypeMode(StoreJumpData storeJumpData) {
        jumpSelectServiceStoreList(storeJumpData
                .setStoreType(3)
                .setSearchable(true)
                .setHasTopOption(true)
                .setHideServiceOption(true)
                .setShowRecommendGoodsOrService(true));
    }
}
