/*
 * Store summary for reservation display, grouping identity (nczStoreId, storeName), address and
 * distance text, rating and order counts, a VIP flag, and string lists for labels and service
 * scope.
 */
package com.galnovex.tmyc.order.bean;

import java.util.List;

import lombok.Data;

@Data
public class ReserveStore {
    public List<String> commentLabel;
    public int storeType;
    public String address;
    public long nczStoreId;
    public String storeIcon;
    public int orderTotal;
    public List<String> serviceScopeList;
    public List<String> tags;
    public int score;
    public String distanceText;
    public String storeName;
    public boolean vip;
}
