/*
 * Serializable holder for member-card prompt text: the fixed template, its varying part, a
 * description and a button label.
 */
package com.evlerel.common.data.bean.card;

import java.io.Serializable;

import lombok.Data;

/**
 * openMemberCard starts null, while the primitive isShow starts false.
 */
@Data
public class MemberCardTxtTemplateRO implements Serializable {

    public static final long serialVersionUID = 5775569677173531659L;
    //是否打开会员卡
    public Boolean openMemberCard;
    //固定文本模板
    public String fixedText;
    //出现变化的部分文本
    public String colorText;
    //描述
    public String describe;
    //按钮文本
    public String buttonTxt;
    //是否展示
    public boolean isShow;

}
