/*
 * Plain data holder for a reservation: a date, effective days, the chosen services and the store,
 * each with an id, name and skuId.
 */
package com.galnovex.tmyc.order.bean;

import java.util.List;

import lombok.Data;

@Data
public class ReserveBean {
    public boolean bizFailed;
    public String dateAt;
    public List<String> effectiveDay;
    public List<ReserveProject> services;
    public ReserveStore store;

    public static class ReserveStore {
        public long id;
        public String name;
        public String skuId;
    }

    public static class ReserveProject {

        public long id;
        public String name;
        public String skuId;
    }
}
