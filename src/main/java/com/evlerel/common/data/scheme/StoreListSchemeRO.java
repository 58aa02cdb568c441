/*
 * Holds a store list page type, -1 by default, and service IDs.
 */
package com.evlerel.common.data.scheme;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StoreListSchemeRO {

    public int storeListType = -1;//页面类型

    public List<Integer> serviceSkuId;//秒约服务Id
}
