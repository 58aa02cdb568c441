/*
 * Car type entry for an indexable list. The indexing library reads the index letter through
 * getFieldIndexBy and writes it through setFieldIndexBy, and both use the initial field. Equality
 * and hashing depend only on vehicleTypeId and propertyName. The hash is built from the string
 * vehicleTypeId + propertyName, and equals compares toString results. Because toString is not
 * overridden, those results come from Object.toString, which is based on hashCode.
 */
package com.galnovex.tmyc.car.bean;

import me.yokeyword.indexablerv.IndexableEntity;

public class CarTypeGroupBeanNew implements IndexableEntity,  Comparable<CarTypeGroupBeanNew>  {

    @Override
    public void setFieldPinyinIndexBy(String indexByString) {

    }

    /**
     * Stores the library's index letter in initial, which also overwrites any value given through
     * setInitial.
     */
    @Override
    public void setFieldIndexBy(String indexByString) {
        this.initial = indexByString;
    }

    public int vehicleTypeId;
    public int parentVehicleTypeId;
    /**
     * The index letter that getFieldIndexBy returns. It is a separate field from index.
     */
    public String initial;
    public String index;
    public String logoUrl;
    public String propertyValue;
    public String propertyName;
    public int level;
    public boolean online;
    public boolean onSale;

    public int getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(int vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public int getParentVehicleTypeId() {
        return parentVehicleTypeId;
    }

    public void setParentVehicleTypeId(int parentVehicleTypeId) {
        this.parentVehicleTypeId = parentVehicleTypeId;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public void setOnSale(boolean onSale) {
        this.onSale = onSale;
    }

    /**
     * Every pair compares equal, so a stable sort leaves the input order unchanged.
     */
    @Override
    public int compareTo(CarTypeGroupBeanNew o) {
        return 0;
    }

    @Override
    public String getFieldIndexBy() {
        return initial;
    }

    /**
     * Works like a base-131 polynomial over the characters. For example, id 7 and name "A" give
     * "7A", so the hash is 55 and then 55*131+65 = 7270. A null propertyName becomes the text
     * "null". Long strings wrap around silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        String hashStr = vehicleTypeId + propertyName;
        int hash = 0;
        for (int i = 0; i < hashStr.length(); i++) {
            hash = hash * 131 + hashStr.charAt(i);         }
        return hash;
    }

    /**
     * Object.toString is the class name plus the hex hashCode. So two beans are equal exactly when
     * their hashCode values match, which keeps equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)          {
        return true;     }
        if (!(obj instanceof CarTypeGroupBeanNew)) {
            return false;     }
        CarTypeGroupBeanNew user = (CarTypeGroupBeanNew) obj;
        return this.toString().equals(user.toString());
    }
}
