/*
 * Wraps one OrderReservationRO as a BaseModel tagged @ModelType(1009), a value no other model here
 * uses. The public field and its getter/setter pair are two equivalent ways to read or replace it.
 */
package com.galnovex.tmyc.store.data.model;

import com.galnovex.tmyc.store.data.bean.OrderReservationRO;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

/**
 * 预约保养 Model
 */
@ModelType(1009)
public class AppointmentModel extends BaseModel {

    public OrderReservationRO orderReservationRO;

    public OrderReservationRO getOrderReservationRO() {
        return orderReservationRO;
    }

    public void setOrderReservationRO(OrderReservationRO orderReservationRO) {
        this.orderReservationRO = orderReservationRO;
    }
}
