/*
 * Icon module tagged @ModelType(1002), holding a list of IconManagerRO and hiding itself when that
 * list has nothing to show.
 */
package com.galnovex.tmyc.home.data.model;

import com.galnovex.tmyc.home.data.bean.IconManagerRO;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

@ModelType(1002)
public class IconModel extends BaseModel {


    public List<IconManagerRO> iconBeanList;

    public IconModel() {
    }

    public List<IconManagerRO> getIconBeanList() {
        return iconBeanList;
    }

    public void setIconBeanList(List<IconManagerRO> iconBeanList) {
        this.iconBeanList = iconBeanList;
    }

    @Override
    public boolean hideModelByCondition() {

        // True for a null or empty iconBeanList, so the module is shown only when the list has at
        // least one element, even a null one.
        return CollectionUtils.isEmpty(iconBeanList);
    }
}
