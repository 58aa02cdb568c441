/*
 * Serializable car category record with accessors, equals and hashCode generated by Lombok.
 */
package com.evlerel.common.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class CategoryBean implements Serializable {

    /**
     * Fixing the version id keeps instances serialized earlier readable after the class is
     * recompiled.
     */
    public static final long serialVersionUID = -7405654081062206343L;

    /**
     * Numeric fields are boxed Integers, so each stays null until set.
     */
    public Integer carCategoryId;

    public String carCategoryName;

    public Integer carCategoryType;

    public Integer parentId;

    public String shortCut;

    public String logoImg;

    public String manufacturer;

    public String series;
}
