/*
 * Row model of type 10002 holding every area that shares one initial; the activity builds one per
 * group in first-seen order.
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
@ModelType(10002)
public class OneGroupCityModel extends CityModel {
    public List<AreaBean> groupCitys;
}
