/*
 * Wraps one MemberCardTxtTemplateRO as a BaseModel tagged @ModelType(1010), reachable through the
 * public field or its getter and setter. It has no condition of its own for hiding the model.
 */
package com.galnovex.tmyc.store.data.model;

import com.evlerel.common.data.bean.card.MemberCardTxtTemplateRO;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

/**
 * 车店vip Model
 */
@ModelType(1010)
public class VipModel extends BaseModel {
    public MemberCardTxtTemplateRO memberCardTxtTemplateRO;
    public MemberCardTxtTemplateRO getMemberCardTxtTemplateRO() {
        return memberCardTxtTemplateRO;
    }

    public void setMemberCardTxtTemplateRO(MemberCardTxtTemplateRO memberCardTxtTemplateRO) {
        this.memberCardTxtTemplateRO = memberCardTxtTemplateRO;
    }
}
