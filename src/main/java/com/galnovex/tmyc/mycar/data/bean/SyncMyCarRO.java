/*
 * Serializable request object that carries only the id of the car to sync. Lombok generates its
 * accessors.
 */
package com.galnovex.tmyc.mycar.data.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 同步我的车辆信息
 */
@Data
public class SyncMyCarRO implements Serializable {

    public static final long serialVersionUID = 1788748015982461981L;

    public Long carId;
}
