/*
 * Parameters for the home maintenance recommendation, filled from the user's default car. The
 * fields are boxed or strings so that unset values stay null. HomePresenter.loadUpkeep leaves
 * mileage and road time unset when the car lacks them.
 */
package com.galnovex.tmyc.home.data.request;

public class HomeUpkeepRequest {

    public Integer carCategoryId;

    /**
     * 行车里程
     */
    public Integer mileage;

    /**
     * 主驾上路时间
     */
    public String roadTime;


    public Integer getCarCategoryId() {
        return carCategoryId;
    }

    public Integer getMileage() {
        return mileage;
    }

    /**
     * Holds the road time already formatted as text; the presenter converts the car's date with
     * DateUtil.formatDatetime before setting it.
     */
    public String getRoadTime() {
        return roadTime;
    }

    public void setCarCategoryId(Integer carCategoryId) {
        this.carCategoryId = carCategoryId;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public void setRoadTime(String roadTime) {
        this.roadTime = roadTime;
    }
}
