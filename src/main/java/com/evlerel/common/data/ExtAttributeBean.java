/*
 * Serializable pair of two strings, type and attr, with accessors, equals and hashCode from
 * Lombok.
 */
package com.evlerel.common.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtAttributeBean implements Serializable {


    public static final long serialVersionUID = -2641325311304600620L;
    public String type;

    public String attr;

}
