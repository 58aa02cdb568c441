/*
 * Row model of type 10001 carrying hot cities; the activity passes its own hotCitys list, not a
 * copy, so refills of that list show here.
 */
package com.galnovex.tmyc.location.data.model;

import com.galnovex.tmyc.location.bean.AreaBean;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@ModelType(10001)
public class HotCityModel extends CityModel {
    public List<AreaBean> hotCitys;
}
