/*
 * Module tagged @ModelType(1006) that gathers the car card's values: a car info holder, a live
 * broadcast entry, an owner count text, a maintenance recommendation title and list, and a list of
 * expiring coupon entries. Every value is a public field with a getter and setter. Unlike the
 * other list-backed models here, it does not override hideModelByCondition.
 */
package com.galnovex.tmyc.home.data.model;

import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

@ModelType(1006)
public class CarInfoModel extends BaseModel {


    public CarInfoBean carInfoBean;
    public LiveBroadCastRO liveBroadCastRO;

    public String carOwnerCountStr;
    /**
     * Title and list are both plain Strings; no parsing of the list text happens here.
     */
    public String recommendUpkeepTitle;
    public String recommendUpkeepList;
    /**
     * Each entry pairs a text value with an int type code; null until set.
     */
    public List<CouponWillExpireBean> couponWillExpireList;

    public CarInfoModel() {
    }

    public CarInfoBean getCarInfoBean() {
        return carInfoBean;
    }

    public void setCarInfoBean(CarInfoBean carInfoBean) {
        this.carInfoBean = carInfoBean;
    }

    public LiveBroadCastRO getLiveBroadCastRO() {
        return liveBroadCastRO;
    }

    public void setLiveBroadCastRO(LiveBroadCastRO liveBroadCastRO) {
        this.liveBroadCastRO = liveBroadCastRO;
    }

    public String getCarOwnerCountStr() {
        return carOwnerCountStr;
    }

    public void setCarOwnerCountStr(String carOwnerCountStr) {
        this.carOwnerCountStr = carOwnerCountStr;
    }

    public String getRecommendUpkeepTitle() {
        return recommendUpkeepTitle;
    }

    public void setRecommendUpkeepTitle(String recommendUpkeepTitle) {
        this.recommendUpkeepTitle = recommendUpkeepTitle;
    }

    public String getRecommendUpkeepList() {
        return recommendUpkeepList;
    }

    public void setRecommendUpkeepList(String recommendUpkeepList) {
        this.recommendUpkeepList = recommendUpkeepList;
    }

    public List<CouponWillExpireBean> getCouponWillExpireList() {
        return couponWillExpireList;
    }

    public void setCouponWillExpireList(List<CouponWillExpireBean> couponWillExpireList) {
        this.couponWillExpireList = couponWillExpireList;
    }

    /**
     * Every car field, mileage and travel start date included, is a String, so no numeric or date
     * parsing happens in this holder.
     */
    private static class CarInfoBean {

        public String carIconPath;
        public String carPlate;
        public String carName;
        public String carMileage;
        public String carTravelStartDate;

        public CarInfoBean() {
        }

        public String getCarIconPath() {
            return carIconPath;
        }

        public void setCarIconPath(String carIconPath) {
            this.carIconPath = carIconPath;
        }

        public String getCarPlate() {
            return carPlate;
        }

        public void setCarPlate(String carPlate) {
            this.carPlate = carPlate;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getCarMileage() {
            return carMileage;
        }

        public void setCarMileage(String carMileage) {
            this.carMileage = carMileage;
        }

        public String getCarTravelStartDate() {
            return carTravelStartDate;
        }

        public void setCarTravelStartDate(String carTravelStartDate) {
            this.carTravelStartDate = carTravelStartDate;
        }
    }

    /**
     * Entry of couponWillExpireList; type is a primitive int, so an unset entry reads 0.
     */
    public static class CouponWillExpireBean {
        /**
         * The field is named String; in expression contexts Java resolves that simple name to this
         * field rather than the type, which is how getString returns it.
         */
        public String String;
        public int type;

        public String getString() {
            return String;
        }

        /**
         * The parameter is named s, so the bare name String here means the field and needs no this
         * qualifier.
         */
        public void setString(String s) {
            String = s;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
