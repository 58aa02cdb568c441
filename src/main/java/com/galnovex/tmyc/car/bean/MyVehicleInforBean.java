/*
 * Holds one car string and a boxed selection flag that starts false. setSelect accepts null, so
 * getSelect can return null.
 */
package com.galnovex.tmyc.car.bean;

public class MyVehicleInforBean {
    public  String car;
    public Boolean isSelect =false;
    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
