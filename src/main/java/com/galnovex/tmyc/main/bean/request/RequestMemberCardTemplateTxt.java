/*
 * Holds the request channel and store id for a member card template text request. Its channel
 * codes 1 to 4 are the same as those in ReqChannelEnum, whose queryType turns a code back into a
 * constant.
 */
package com.galnovex.tmyc.main.bean.request;

import java.io.Serializable;

public class RequestMemberCardTemplateTxt implements Serializable {

    public static final long serialVersionUID = -4932803649698649791L;

    /**
     * 来源  1:门店详情页,2:门店私域保养页,3:公域保养页,4:确认订单页
     */
    public Integer reqChannel;

    /**
     * 门店id
     */
    public Long storeId;

    public Integer getReqChannel() {
        return reqChannel;
    }

    public void setReqChannel(Integer reqChannel) {
        this.reqChannel = reqChannel;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
