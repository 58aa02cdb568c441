/*
 * Holds comment query filters (item, store, comment card and tag ids) on top of the paging fields
 * it inherits from PageBean. Each filter is a nullable wrapper that stays null until set, so an
 * unset filter differs from zero.
 */
package com.galnovex.tmyc.main.bean.request;

import com.evlerel.common.data.bean.PageBean;

import java.io.Serializable;

public class RequestCommentRO extends PageBean implements Serializable {

    /**
     * A fixed serial version keeps stored or transmitted instances readable for as long as the
     * fields stay compatible.
     */
    public static final long serialVersionUID = -3913038922581289795L;

    /**
     * 货品ID
     */
    public Long itemId;

    /**
     * 门店ID
     */
    public Long nczStoreId;

    /**
     * 评论卡Id
     */
    public String packageCardId;

    /**
     * 评论标签id
     */
    public Long tagId;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getNczStoreId() {
        return nczStoreId;
    }

    public void setNczStoreId(Long nczStoreId) {
        this.nczStoreId = nczStoreId;
    }

    public String getPackageCardId() {
        return packageCardId;
    }

    public void setPackageCardId(String packageCardId) {
        this.packageCardId = packageCardId;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }
}
