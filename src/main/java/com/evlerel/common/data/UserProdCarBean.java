/*
 * Serializable data holder for one vehicle of a user: identity, mileage and maintenance figures,
 * registration details, driving-restriction flags, extension attributes and private-channel
 * defaults. Lombok @Data generates accessors, toString, equals and hashCode from all fields except
 * carId. As a result, two beans that differ only in carId compare equal. Fields are public, so
 * callers may also read and write them directly.
 */
package com.evlerel.common.data;

import lombok.Data;
import lombok.EqualsAndHashCode;
import util.ListUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 车辆
 */
@Data
public class UserProdCarBean implements Serializable {

    /**
     * Java serialization checks this value when reading a stream; changing it makes previously
     * serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = -123887520115656338L;

    /**
     * 车辆id
     */
    @EqualsAndHashCode.Exclude
    public Long carId;
    /**
     * Unlike carId, this field takes part in the generated equals and hashCode.
     */
    public Long uid;
    /**
     * 认证类型
     */
    public Integer certified;
    /**
     * 车辆品类id
     */
    public Integer carCategoryId;
    /**
     * 车辆品类名称
     */
    public String carCategoryName;
    /**
     * 品类图片
     */
    public String carPic;
    /**
     * 型号车图
     */
    public String modelCarPic;
    /**
     * 是否默认车
     */
    public Integer isDefault = 0;
    /**
     * 当前里程
     */
    public Integer mileage;
    /**
     * 上次里程
     */
    public Integer preMileage;
    /**
     * 上次变更里程时间
     */
    public Date preMileageTime;
    /**
     * 下次里程
     */
    public Integer nextMileage;
    /**
     * 周均里程
     */
    public Integer weekMileage;
    /**
     * 上次保养时间
     */
    public Date preKeepfitTime;
    /**
     * 上次保养里程
     */
    public Long preKeepfitMileage;
    /**
     * 下次保养时间
     */
    public Date nextKeepfitTime;
    /**
     * 下次保养里程
     */
    public Integer nextKeepfitMileage;
    /**
     * 上路时间
     */
    public Date roadTime;
    /**
     * 最大里程
     */
    public Long maxMileage;
    /**
     * 车名称
     */
    public String carName;
    /**
     * 型号id
     */
    public Integer modelId;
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
     * 车辆登记证编码
     */
    public String regcertCode;
    /**
     * 车主
     */
    public String owner;
    /**
     * 车主身份证号
     */
    public String idNum;
    /**
     * 城市
     */
    public String city;
    /**
     * 车牌号
     */
    public String carNo;
    /**
     * 品类列表
     */
    public List<CategoryBean> categoryList;
    /**
     * 是否开启限行
     */
    public Integer limitEnable;
    /**
     * 限行
     */
    public Integer limited;
    /**
     * 限行标签
     */
    public String limitTip;
    /**
     * 是否限行提醒
     */
    public Integer limitReminding;
    /**
     * 限行提醒描述
     */
    public String limitRemindingDesc;
    /**
     * 限行说明
     */
    public String limitInfoDesc;
    /**
     * 限行说明http链接
     */
    public String remindingDescLink;
    /**
     * 扩展属性信息
     */
    public List<ExtAttributeBean> extAttr = ListUtils.newList();
    /**
     * 版本
     */
    public String version;
    /**
     * This field has no initializer and starts null, unlike extAttr, so callers must null-check it
     * before iterating.
     */
    public List<ExtAttributeBean> extInfo;
    /**
     * 自主权益车辆保养引导地址
     */
    public String upkeepUrl;

    /**
     * 车导入车牌号
     */
    public String plateNumber;
    /**
     * 默认轮胎规格
     */
    public String defTyreSpec;
    /**
     * 私域接头门店id
     */
    public Long privateStoreId = 0L;
    /**
     * 私域渠道
     */
    public String privateChannel = "ncz";

    /**
     * Lombok's generated equals calls other.canEqual(this). Because this method is written by
     * hand, Lombok keeps it and does not generate one. It accepts any UserProdCarBean, including
     * subclasses.
     */
    public boolean canEqual(Object o) {
        return o instanceof UserProdCarBean;
    }
}
