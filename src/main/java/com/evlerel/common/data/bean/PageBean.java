/*
 * Serializable pair of paging values for list requests. Both are boxed, so null means the value
 * was never set, and unboxing it would throw.
 */
package com.evlerel.common.data.bean;

import java.io.Serializable;

/**
 * Paging fields of the list requests.
 */
public class PageBean implements Serializable {

    private Integer pageNo;
    private Integer pageSize;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
