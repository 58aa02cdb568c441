/*
 * Wraps one LiveBroadCastRO as a BaseModel tagged @ModelType(1008), exposed both as a public field
 * and through a getter/setter pair.
 */
package com.galnovex.tmyc.store.data.model;

import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

/**
 * 营业中 Model
 */
@ModelType(1008)
public class ServingModel extends BaseModel {

    /**
     * Null until set, and nothing in this class checks it.
     */
    public LiveBroadCastRO liveBroadCastRO;

    public LiveBroadCastRO getLiveBroadCastRO() {
        return liveBroadCastRO;
    }

    public void setLiveBroadCastRO(LiveBroadCastRO liveBroadCastRO) {
        this.liveBroadCastRO = liveBroadCastRO;
    }
}
