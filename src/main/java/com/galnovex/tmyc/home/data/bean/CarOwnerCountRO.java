/*
 * Carries a car-owner count as a String rather than a number, through a public field and plain
 * accessors.
 */
package com.galnovex.tmyc.home.data.bean;

public class CarOwnerCountRO {
    public String carOwnerCount;

    public String getCarOwnerCount() {
        return carOwnerCount;
    }

    public void setCarOwnerCount(String carOwnerCount) {
        this.carOwnerCount = carOwnerCount;
    }
}
