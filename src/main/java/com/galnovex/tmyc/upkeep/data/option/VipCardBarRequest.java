/*
 * Request for deciding whether the VIP card bar is shown. The channel defaults to PUBLIC_UPKEEP,
 * but the all-args constructor takes reqChannel then storeId and replaces that default with
 * whatever is passed.
 */
package com.galnovex.tmyc.upkeep.data.option;

import com.galnovex.tmyc.main.enums.ReqChannelEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 判断vip卡是否展示 入参
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class VipCardBarRequest implements Serializable {
    public static final long serialVersionUID = -8325626468079359535L;
    /**
     * 请求渠道
     */
    public ReqChannelEnum reqChannel = ReqChannelEnum.PUBLIC_UPKEEP;
    /**
     * 店铺id
     */
    public Long storeId;

    public boolean canEqual(Object o) {
        return o instanceof VipCardBarRequest;
    }
}
