/*
 * Holds what comes back after an order is submitted: order id, number, source, user id and amount
 * paid. Lombok generates accessors, equals, hashCode and toString from the public fields.
 */
package com.galnovex.tmyc.order.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class SubmitOrderRespBean {

    /**
     * 工单id
     */
    public Long orderId;

    /**
     * 工单编号
     */
    public String orderNo;

    /**
     * 工单来源
     */
    public String orderType;

    public Integer onlyServerSms;

    /**
     * 返回的userId
     */
    public String userId;

    /**
     * 实付金额
     */
    public Integer realCost;

    /**
     * Lombok's equals calls this on the other object, so two beans compare equal only when both
     * are instances of this class.
     */
    public boolean canEqual(Object o) {
        return o instanceof SubmitOrderRespBean;
    }
}
