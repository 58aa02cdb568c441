/*
 * Lombok bean describing one upkeep choice option: description, picture, custom attribute name and
 * id, car type and item category id.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class UpkeepChoiceOptionBean {

    public Integer optionId;

    public String optionDesc;

    public String optionPic;

    public String optionCname;

    public String customAttrName;

    public Integer customAttrNameId;

    public Integer carType;

    public Integer itemCategoryId;

}
