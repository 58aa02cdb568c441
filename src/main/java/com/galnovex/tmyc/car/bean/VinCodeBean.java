/*
 * Data holders for the result of a VIN lookup. The outer bean holds a list of strings and a list
 * of configurations. Each configuration carries up to five numeric car IDs, six text values, image
 * URLs, a selection flag and an optional linked UserProdCarBean. Only the nested configuration
 * type is Serializable, so it can be passed on its own where the outer bean cannot be serialized.
 */
package com.galnovex.tmyc.car.bean;

import com.evlerel.common.data.UserProdCarBean;

import java.io.Serializable;
import java.util.List;

public class VinCodeBean {

    /**
     * List of plain strings. It may be null if it is never set.
     */
    public List<String> threeDimensional;

    /**
     * Each entry is one configuration. The list may be null or empty.
     */
    public List<ConfigurationsBean> configurations;

    public List<String> getThreeDimensional() {
        return threeDimensional;
    }

    public void setThreeDimensional(List<String> threeDimensional) {
        this.threeDimensional = threeDimensional;
    }

    public List<ConfigurationsBean> getConfigurations() {
        return configurations;
    }

    public void setConfigurations(List<ConfigurationsBean> configurations) {
        this.configurations = configurations;
    }

    /**
     * Implements Serializable, so every non-transient field is written with it.
     */
    public static class ConfigurationsBean implements Serializable {

        /**
         * The fixed ID keeps serialized instances readable as long as the field layout stays
         * compatible.
         */
        public static final long serialVersionUID = 2829922244515710785L;

        /**
         * Boxed, so the getters can return null. Only setOneCarId takes an Integer; the other four
         * setters take int, so passing a null Integer to them throws when it is unboxed.
         */
        public Integer oneCarId;
        public Integer twoCarId;
        public Integer threeCarId;
        public Integer fourCarId;
        public Integer fiveCarId;

        /**
         * There are six value fields but only five ID fields. sixCarValue has no matching ID.
         */
        public String oneCarValue;
        public String twoCarValue;
        public String threeCarValue;
        public String fourCarValue;
        public String fiveCarValue;
        public String sixCarValue;

        /**
         * carCategoryId and sourceType have no accessors, so they are read and written only
         * through the public fields.
         */
        public String carCategoryId;
        public String fiveDimensional;

        public String carPic;
        public String brandLogo;
        public String lineLogo;

        /**
         * Boxed and starts false. setSelect accepts null, so getSelect can return null.
         */
        public Boolean isSelect =false;
        /**
         * Serialized along with the configuration, so a non-null value must itself be Serializable
         * or writing fails.
         */
        public UserProdCarBean userProdCarBean;
        public String sourceType;
        public String modelCarPic;

        public Integer getOneCarId() {
            return oneCarId;
        }

        public void setOneCarId(Integer oneCarId) {
            this.oneCarId = oneCarId;
        }

        public Integer getTwoCarId() {
            return twoCarId;
        }

        public void setTwoCarId(int twoCarId) {
            this.twoCarId = twoCarId;
        }

        public Integer getThreeCarId() {
            return threeCarId;
        }

        public void setThreeCarId(int threeCarId) {
            this.threeCarId = threeCarId;
        }

        public Integer getFourCarId() {
            return fourCarId;
        }

        public void setFourCarId(int fourCarId) {
            this.fourCarId = fourCarId;
        }

        public Integer getFiveCarId() {
            return fiveCarId;
        }

        public void setFiveCarId(int fiveCarId) {
            this.fiveCarId = fiveCarId;
        }

        public String getOneCarValue() {
            return oneCarValue;
        }

        public void setOneCarValue(String oneCarValue) {
            this.oneCarValue = oneCarValue;
        }

        public String getTwoCarValue() {
            return twoCarValue;
        }

        public void setTwoCarValue(String twoCarValue) {
            this.twoCarValue = twoCarValue;
        }

        public String getThreeCarValue() {
            return threeCarValue;
        }

        public void setThreeCarValue(String threeCarValue) {
            this.threeCarValue = threeCarValue;
        }

        public String getFourCarValue() {
            return fourCarValue;
        }

        public void setFourCarValue(String fourCarValue) {
            this.fourCarValue = fourCarValue;
        }

        public String getFiveCarValue() {
            return fiveCarValue;
        }

        public void setFiveCarValue(String fiveCarValue) {
            this.fiveCarValue = fiveCarValue;
        }

        public String getSixCarValue() {
            return sixCarValue;
        }

        public void setSixCarValue(String sixCarValue) {
            this.sixCarValue = sixCarValue;
        }

        public Boolean getSelect() {
            return isSelect;
        }

        public void setSelect(Boolean select) {
            isSelect = select;
        }

        public String getCarPic() {
            return carPic;
        }

        public void setCarPic(String carPic) {
            this.carPic = carPic;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public String getFiveDimensional() {
            return fiveDimensional;
        }

        public void setFiveDimensional(String fiveDimensional) {
            this.fiveDimensional = fiveDimensional;
        }

        public String getLineLogo() {
            return lineLogo;
        }

        public void setLineLogo(String lineLogo) {
            this.lineLogo = lineLogo;
        }

        public UserProdCarBean getUserProdCarBean() {
            return userProdCarBean;
        }

        public void setUserProdCarBean(UserProdCarBean userProdCarBean) {
            this.userProdCarBean = userProdCarBean;
        }

        public String getModelCarPic() {
            return modelCarPic;
        }

        public void setModelCarPic(String modelCarPic) {
            this.modelCarPic = modelCarPic;
        }
    }
}
