/*
 * Static slot for one shared StoreBean; while none is set, getStore returns a new empty bean on
 * each call, never null.
 */
package app.store.adapter;

import com.galnovex.tmyc.store.data.bean.StoreBean;

public class StoreHolder {
    public static StoreBean store;

    public static StoreBean getStore() {
        return store == null ? new StoreBean() : store;
    }

    public static void setStore(StoreBean store) {
        StoreHolder.store = store;
    }
}
