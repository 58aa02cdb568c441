/*
 * Reservation-time response data: chosen services, the store as StoreRO, effective days,
 * reservation id, date and time slice.
 */
package com.galnovex.tmyc.order.bean;

import com.galnovex.tmyc.store.data.bean.StoreRO;

import java.util.List;

import lombok.Data;

/**
 * 获取预约时间返回的参数
 */
@Data
public class ReserveData {
    public List<ReserveService> services;
    public StoreRO store;
    public List<String> effectiveDay;
    /**
     * Boxed Long, so it can be null.
     */
    public Long reserveId;
    public String dateAt;
    public String timeSliceId;
}
