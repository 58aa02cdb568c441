/*
 * Holds a list of Area values; Lombok @Data generates its accessors.
 */
package com.evlerel.common.scan.bean;

import com.evlerel.common.data.Area;

import java.util.List;

import lombok.Data;

@Data
public class GroupedArea {

    public List<Area> areas;
}
