/*
 * Home icon entry with name, image URL and jump target; Lombok @Data adds accessors.
 */
package com.galnovex.tmyc.home.data.bean;

import lombok.Data;

/**
 * 首页金刚区图标
 */
@Data
public class IconManagerRO {
    public String iconName;
    public String iconUrl;
    /**
     * 点击跳转的 scheme
     */
    public String skipUrl;
}
