/*
 * Shipping address record with Lombok-generated accessors.
 */
package com.galnovex.tmyc.user.bean;

import lombok.Data;

/**
 * 收货地址
 */
@Data
public class UserProdAddressBean {

    public String contacts;
    public String detail;
    public String street;
    public String telephone;
    public String phone;
    public Long id;
    /**
     * A primitive int, so it reads 0 when never set, unlike the nullable id.
     */
    public int isDefault;
}
