/*
 * Maps numeric home module codes to the enum constant and its home UI model. The codes run from
 * 1000 to 1006, one per constant, and queryType resolves a code back to its constant.
 */
package com.galnovex.tmyc.home.enums;

import com.galnovex.tmyc.home.data.model.BannerModel;
import com.galnovex.tmyc.home.data.model.CarInfoModel;
import com.galnovex.tmyc.home.data.model.GuideModel;
import com.galnovex.tmyc.home.data.model.IconModel;
import com.galnovex.tmyc.home.data.model.StoreModel;
import com.galnovex.tmyc.home.data.model.StudyRoomModel;
import com.galnovex.tmyc.home.data.model.TopBarModel;
import com.evlerel.common.utils.liquid.BaseModel;

/**
 * 首页UI组件模块-枚举
 *
 */
public enum HomeModelEnum {

    /**
     * Declaration order does not follow the codes (CAR, 1006, is second), and values() iterates in
     * declaration order; queryType depends only on the code, not on position.
     */
    TOP(1000, new TopBarModel()),// 顶部栏
    CAR(1006, new CarInfoModel()),// 车辆信息
    ICON(1002, new IconModel()),// 首页金刚区
    BANNER(1001, new BannerModel()),// 首页banner
    STORE(1005, new StoreModel()),// 附近门店
    STUDY(1004, new StudyRoomModel()),// 保养自习室
    GUIDE(1003, new GuideModel()),// 首页攻略
    ;

    public Integer type;
    public BaseModel model;

    HomeModelEnum(Integer type, BaseModel model) {
        this.type = type;
        this.model = model;
    }

    /**
     * Integer.equals compares by value, so boxed codes match regardless of instance: 1003 gives
     * GUIDE, while 1007 or null gives null.
     */
    public static HomeModelEnum queryType(Integer type) {
        if (type == null) {
            return null;
        }

        for (HomeModelEnum entry : HomeModelEnum.values()) {
            if (type.equals(entry.type)) {
                return entry;
            }
        }

        return null;
    }

    public BaseModel getModel() {
        return model;
    }


    public Integer getType() {
        return type;
    }
}
