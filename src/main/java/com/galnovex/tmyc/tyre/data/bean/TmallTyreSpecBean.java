/*
 * Holds a tyre size as three strings for width, aspect ratio and rim diameter, with Lombok
 * accessors.
 */
package com.galnovex.tmyc.tyre.data.bean;

import lombok.Data;

@Data
public class TmallTyreSpecBean {

    /**
     * 线宽
     */
    public String threadWidth;

    /**
     * 扁平比
     */
    public String flatRato;

    /**
     * 轮圈
     */
    public String diameter;
}
