/*
 * Holds the editable fields of a user's car as sent to the car-update call. The presenters fill it
 * by converting a car bean, change one or two fields, then flatten it into a parameter map. Fields
 * not set by the caller keep null, except privateStoreId and privateChannel, which default to 0
 * and "ncz", the same values MyCarListPresenter puts on its query and delete requests.
 */
package com.galnovex.tmyc.mycar.data.option;

import lombok.Data;

/**
 * Lombok generates the setters the presenters call, such as setCarNo, setCarId and setIsDefault.
 */
@Data
public class EditMyCarOption {
    /**
     * 用户id
     */
    public Long uid;
    /**
     * 车辆主键
     */
    public Long carId;
    /**
     * 车型分类id
     */
    public Integer carCategoryId;
    /**
     * 车系
     */
    public Integer modelId;
    /**
     * 行驶里程
     */
    public Integer mileage;
    /**
     * 上牌时间
     */
    public String roadTime;
    /**
     * 设置默认车辆
     */
    public Integer isDefault;
    /**
     * 上牌城市
     */
    public String city;
    /**
     * 车牌号
     */
    public String carNo;
    /**
     * 车型
     */
    public String carType;
    /**
     * 发动机号
     */
    public String ecode;
    /**
     * 车架号
     */
    public String vcode;
    /**
     * 注册证书
     */
    public String regcertCode;
    /**
     * 车主姓名
     */
    public String owner;
    /**
     * 车主身份证号
     */
    public String idNum;
    /**
     * ext
     */
    public String extAttr;
    /**
     * version
     */
    public String version;
    /**
     * 私有仓ID
     */
    public Long privateStoreId = 0L;
    /**
     * 渠道
     */
    public String privateChannel = "ncz";
}
