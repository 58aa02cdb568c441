package com.galnovex.tmyc.home.data.bean;

import lombok.Data;

/**
 * 店铺标签
 */

@Data
public class StoreTagBean {

    /**
     * 标签内容
     */
    public String tagContent;
}
