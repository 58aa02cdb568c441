/*
 * Serializable area record; Lombok @Data generates the getters and setters the activity calls, and
 * fastjson fills it from cached JSON.
 */
package com.galnovex.tmyc.location.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AreaBean implements Serializable {

    public Integer areaId;
    public String areaName;
    public String areaCode;
    public Integer seniorFlag;
    public String spelling;
    public String initial;
    public String carnoPre;
    public Integer parentId;
}
