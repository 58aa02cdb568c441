/*
 * Describes one service entry, with accessors generated by Lombok.
 */
package com.galnovex.tmyc.home.data.bean;

import lombok.Data;

@Data
public class GuideBean {
    /**
     * 服务id
     */
    public int itemId;
    /**
     * 服务名
     */
    public String itemName;
    /**
     * 标准价格
     */
    public int itemPrice;

    /**
     * 跳转路由
     */
    public String itemUrl;
    /**
     * Primitive ints, so unset ids read as 0 rather than null.
     */
    public int categoryId;
    public int installId;
    /**
     * 保养编码
     */
    public String upkeepCode;
}
