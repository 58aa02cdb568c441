/*
 * Row model registered as type 10000 that holds the single area built from the stored current
 * location for the list's top row.
 */
package com.galnovex.tmyc.location.data.model;

import com.galnovex.tmyc.location.bean.AreaBean;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@ModelType(10000)
public class CurrentCityModel extends CityModel {
    public AreaBean city;
}
