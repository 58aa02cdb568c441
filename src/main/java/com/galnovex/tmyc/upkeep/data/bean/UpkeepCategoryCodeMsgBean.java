/*
 * Lombok holder tying an upkeep name to a typed error message.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import lombok.Data;

@Data
public class UpkeepCategoryCodeMsgBean {

    public String upkeepName;

    public Integer msgType;

    public String errorMsg;

}
