/*
 * Serializable request that wraps a single store object for a tyre list query.
 */
package com.galnovex.tmyc.tyre.data.option;

import com.galnovex.tmyc.store.data.bean.StoreRO;

import java.io.Serializable;

import lombok.Data;

@Data
public class TyreListRequest implements Serializable {

    public static final long serialVersionUID = -7555171466307478626L;

    public StoreRO storeRO;
}
