/*
 * Serializable Lombok holder for one tyre specification string with front, rear and run-flat
 * flags. The front and rear flags start false, but runFlat has no default and stays null until
 * set.
 */
package com.galnovex.tmyc.tyre.data.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class TyreSpecBean implements Serializable {

    /**
     * A fixed id keeps the serialized form stable when the class is recompiled.
     */
    public static final long serialVersionUID = -3819029302199170043L;

    /**
     * 胎胎规格
     */
    public String tyreSpec;

    /**
     * 是否前轮规格
     */
    public Boolean frontSpec = false;

    /**
     * 是否后轮规格
     */
    public Boolean backSpec = false;

    /**
     * 是否有run flat
     */
    public Boolean runFlat;
}
