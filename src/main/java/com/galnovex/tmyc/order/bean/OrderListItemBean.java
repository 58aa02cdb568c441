/*
 * Wraps an order-list item's server records. Lombok @Data generates its accessors and equality.
 */
package com.galnovex.tmyc.order.bean;

import com.evlerel.common.data.order.OrderItemServerRo;

import java.util.List;

import lombok.Data;

@Data
public class OrderListItemBean {
    public List<OrderItemServerRo> orderItemServerRoList;
}
