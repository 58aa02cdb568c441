package com.galnovex.tmyc.user.bean;

import java.util.List;

import lombok.Data;

/**
 * @description: 在途订单信息
 **/
@Data
public class OrderReservationRo {

    /**
     * 订单id
     */
    public Long orderId;
    /**
     * 施工状态描述
     */
    public String serviceStatusDescription;
    /**
     * 订单预约状态
     */
    public Integer reserveStatus;

    /**
     * 预约id
     */
    public Long reserveId;

    /**
     * 施工项目标题
     */
    public String serviceContent;

    /**
     * 施工信息
     */
    public List<ServiceRo> services;

}
