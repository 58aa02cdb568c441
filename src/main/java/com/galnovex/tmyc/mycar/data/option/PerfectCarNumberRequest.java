/*
 * Request that pairs a car ID with the plate number to fill in for that car.
 */
package com.galnovex.tmyc.mycar.data.option;

import java.io.Serializable;

import lombok.Data;

/**
 * 补充车牌号
 */
@Data
public class PerfectCarNumberRequest implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form compatible when fields change.
     */
    public static final long serialVersionUID = 4725261627613390840L;

    /**
     * 车辆ID
     */
    public Long carId;
    /**
     * 车牌号
     */
    public String carNo;
}
