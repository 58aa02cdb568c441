package com.galnovex.tmyc.store.data.model;

import com.galnovex.tmyc.store.data.bean.StoreDetailServiceRO;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 门店服务model
 *
 */
@Data
@ModelType(2000)
@EqualsAndHashCode(callSuper = true)
public class StoreServiceListModel extends BaseModel {


    /**
     * 服务通道
     *
     */
    public int serverChannel;



    /**
     * 服务项目列表
     */
    public List<StoreDetailServiceRO.ServiceItemRO> serviceItemList;

}
