/*
 * Groups service SKUs under a category name: the outer object holds the name and a list of nested
 * ServiceSkuRO entries, each pairing a boxed SKU id with a SKU name. All fields are public and
 * null until set.
 */
package com.galnovex.tmyc.store.data.bean;

import java.util.List;

public class ServiceCategoryRO {

    /**
     * 服务分类名称
     */
    public String categoryName;

    /**
     * 服务列表
     */
    public List<ServiceSkuRO> serviceSkuList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * category; it is null if never set.
     */
    public List<ServiceSkuRO> getServiceSkuList() {
        return serviceSkuList;
    }

    public void setServiceSkuList(List<ServiceSkuRO> serviceSkuList) {
        this.serviceSkuList = serviceSkuList;
    }

    public static class ServiceSkuRO {

        /**
         * 服务skuId
         */
        public Integer serviceSkuId;

        /**
         * 服务sku名称
         */
        public String serviceSkuName;

        public Integer getServiceSkuId() {
            return serviceSkuId;
        }

        public void setServiceSkuId(Integer serviceSkuId) {
            this.serviceSkuId = serviceSkuId;
        }

        public String getServiceSkuName() {
            return serviceSkuName;
        }

        public void setServiceSkuName(String serviceSkuName) {
            this.serviceSkuName = serviceSkuName;
        }
    }
}
