/*
 * Maps the string module keys used by the home configuration ("mycar", "cms" and so on) to the
 * enum constant and its home UI model. Lookup goes through queryType; getModel hands back the
 * model bound to that constant.
 */
package com.galnovex.tmyc.home.enums;

import text.StringUtils;

import com.galnovex.tmyc.home.data.model.BannerModel;
import com.galnovex.tmyc.home.data.model.CarInfoModel;
import com.galnovex.tmyc.home.data.model.GuideModel;
import com.galnovex.tmyc.home.data.model.IconModel;
import com.galnovex.tmyc.home.data.model.StoreModel;
import com.galnovex.tmyc.home.data.model.StudyRoomModel;
import com.evlerel.common.utils.liquid.BaseModel;

public enum HomeModelAladinEnum {
    /**
     * Each model is built once when the enum class loads, so every lookup of a constant returns
     * that same shared model object.
     */
    CAR("mycar", new CarInfoModel()),
    CMS("cms", new IconModel()),
    BANNER("banner", new BannerModel()),
    STORE("store", new StoreModel()),
    STUDY("upkeepclass", new StudyRoomModel()),
    GUIDE("guessulike", new GuideModel()),;
    public String type;
    public BaseModel model;

    HomeModelAladinEnum(String type, BaseModel model) {
        this.type = type;
        this.model = model;
    }

    /**
     * Linear scan with a case-sensitive equals: "cms" gives CMS and its IconModel, while "CMS", an
     * unknown key, null or an empty string all give null, so callers must handle null.
     */
    public static HomeModelAladinEnum queryType(String type) {
        if (StringUtils.isEmpty(type)) {
            return null;
        }

        for (HomeModelAladinEnum entry : HomeModelAladinEnum.values()) {
            if (type.equals(entry.type)) {
                return entry;
            }
        }

        return null;
    }

    public BaseModel getModel() {
        return model;
    }
}
