/*
 * Holds one region node with Lombok-made accessors; subAreas nests child nodes into a tree.
 */
package com.evlerel.common.data;

import java.util.List;

import lombok.Data;

@Data
public class Area {
    public int areaId;
    public String areaName;
    public int areaInnerLevel;
    public int parentId;
    public List<Area> subAreas;
}
