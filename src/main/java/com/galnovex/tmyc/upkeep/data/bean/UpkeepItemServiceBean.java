/*
 * Carries the services returned for an upkeep, together with a total price and the isHourReach
 * flag; the three fields are exposed directly and through getters and setters, and equals,
 * hashCode and toString read all three through the getters.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import java.util.List;

/**
 * 保养商品，服务返回列表
 */

public class UpkeepItemServiceBean {

    /**
     * Defaults to false, while totalPrice and serviceList start null; null and false are unequal
     * in equals.
     */
    public Boolean isHourReach = false;
    /**
     * May be null, and no range is checked.
     */
    public Integer totalPrice;
    public  List<UpkeepServiceBean> serviceList;

    public Boolean getIsHourReach() {
        return isHourReach;
    }

    public List<UpkeepServiceBean> getServiceList() {
        return serviceList;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setIsHourReach(Boolean isHourReach) {
        this.isHourReach = isHourReach;
    }

    public void setServiceList(List<UpkeepServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Compares serviceList first, then isHourReach, then totalPrice, each null-safely; the list
     * check uses List.equals, so element order and each UpkeepServiceBean's own equals decide it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpkeepItemServiceBean)) return false;
        final UpkeepItemServiceBean other = (UpkeepItemServiceBean) o;
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$serviceList = this.getServiceList();
        final java.lang.Object other$serviceList = other.getServiceList();
        if (this$serviceList == null ? other$serviceList != null : !this$serviceList.equals(other$serviceList))
            return false;
        final java.lang.Object this$isHourReach = this.getIsHourReach();
        final java.lang.Object other$isHourReach = other.getIsHourReach();
        if (this$isHourReach == null ? other$isHourReach != null : !this$isHourReach.equals(other$isHourReach))
            return false;
        final java.lang.Object this$totalPrice = this.getTotalPrice();
        final java.lang.Object other$totalPrice = other.getTotalPrice();
        if (this$totalPrice == null ? other$totalPrice != null : !this$totalPrice.equals(other$totalPrice))
            return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof UpkeepItemServiceBean;
    }

    @Override
    public int hashCode() {
        // For a fresh bean, the null serviceList gives 1 * 59 + 43 = 102, the false isHourReach
        // gives 102 * 59 + 1237 = 7255, and the null totalPrice gives 7255 * 59 + 43 = 428088.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $serviceList = this.getServiceList();
        result = result * PRIME + ($serviceList == null ? 43 : $serviceList.hashCode());
        final java.lang.Object $isHourReach = this.getIsHourReach();
        result = result * PRIME + ($isHourReach == null ? 43 : $isHourReach.hashCode());
        final java.lang.Object $totalPrice = this.getTotalPrice();
        result = result * PRIME + ($totalPrice == null ? 43 : $totalPrice.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the service list prints through each element's toString.
        return "UpkeepItemServiceBean(serviceList=" + this.getServiceList() + ", isHourReach=" + this.getIsHourReach() + ", totalPrice=" + this.getTotalPrice() + ")";
    }
}
