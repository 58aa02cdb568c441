/*
 * Order-list request type with no fields, so it carries nothing.
 */
package com.galnovex.tmyc.order.bean;

import lombok.Data;

@Data
public class OrderListRequest {

}
