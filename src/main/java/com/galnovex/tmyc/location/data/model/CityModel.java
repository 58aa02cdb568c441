/*
 * Common base for city list rows; initial doubles as the key the activity uses for the side letter
 * bar.
 */
package com.galnovex.tmyc.location.data.model;

import com.evlerel.common.utils.liquid.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class CityModel extends BaseModel {
    public String title;
    public String initial;
}
