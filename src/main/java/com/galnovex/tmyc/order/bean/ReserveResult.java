/*
 * Outcome of setting up a reservation: success flag, message, reservation id and order id.
 */
package com.galnovex.tmyc.order.bean;

import lombok.Data;

/**
 * 建立预约关系返回参数
 */
@Data
public class ReserveResult {
    public boolean success;
    public String message;
    public long reserveId;
    public long orderId;
}
