/*
 * Carries an item id, a package card id and a store id as a serializable value object with plain
 * getters and setters.
 */
package com.galnovex.tmyc.store.data.bean;

import java.io.Serializable;

public class EvaluateListBean implements Serializable {

    public String itemId;

    public String packageCardId;

    public Long nczStoreId;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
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

    {
        // Instance initializer: every new bean starts with packageCardId empty instead of null,
        // while itemId and nczStoreId start null.
        packageCardId = "";
    }

}
