/*
 * A serializable delivery contact and address with Lombok accessors. Everything is a string,
 * including the region codes and the default flag.
 */
package com.galnovex.tmyc.user.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户收货地址
 */
@Data
public class UserProdAddressRoBean implements Serializable {
    public Long id;
    /**
     * 联系人
     */
    public String contacts;
    public String phone;
    /**
     * 省、市、区名称与编码
     */
    public String province;
    public String city;
    public String county;
    /**
     * These are the codes that pair with the province, city and county names above.
     */
    public String provinceValue;
    public String cityValue;
    public String countyValue;
    /**
     * 详细地址
     */
    public String detail;
    /**
     * "1" 为默认地址
     */
    public String isDefault;
}
