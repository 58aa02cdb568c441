package com.galnovex.tmyc.user.bean;

import lombok.Data;

/**
 * @description: 施工详情列表
 **/
@Data
public class ServiceRo {

    /**
     * 卡券id
     */
    public Long id;

    /**
     * 加价购时，传入skuId
     */
    public String skuId;

    /**
     * 卡券项目名字
     */
    public String name;

}
