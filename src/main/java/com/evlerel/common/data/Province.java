/*
 * Wraps only a list of Area nodes; Lombok generates its accessors.
 */
package com.evlerel.common.data;

import java.util.List;

import lombok.Data;

@Data
public class Province {
    public List<Area> subAreas;
}
