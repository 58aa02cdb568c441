/*
 * Carries one attribute name and value plus a nullable show flag, and Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ItemSkuAttrBean implements Serializable{
    /**
     * 属性名称
     */
    public String attrName;
    /**
     * 属性值
     */
    public String attrValue;
    /**
     * 是否展示
     */
    public Boolean isShow;
    public static final long serialVersionUID = -4246558509618585713L;
}
