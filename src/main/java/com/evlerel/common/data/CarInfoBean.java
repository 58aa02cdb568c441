/*
 * Serializable holder pairing a page counter, which starts at zero, with one user product car
 * record.
 */
package com.evlerel.common.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class CarInfoBean implements Serializable {


    public static final long serialVersionUID = 4472901807384004726L;

    public Integer currentPage = 0;

    public UserProdCarBean userProdCarBean;

}
