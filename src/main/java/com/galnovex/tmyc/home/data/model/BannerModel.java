/*
 * Banner module tagged @ModelType(1001), holding a list of BannerRO and deciding its own
 * visibility from that list.
 */
package com.galnovex.tmyc.home.data.model;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.main.bean.banner.BannerRO;
import com.evlerel.common.utils.liquid.BaseModel;
import com.evlerel.common.utils.liquid.annotation.ModelType;

import java.util.List;

@ModelType(1001)
public class BannerModel extends BaseModel {

    public List<BannerRO> data;

    @Override
    public boolean hideModelByCondition() {
        // Hides the module when data is null or has no elements, both of which
        // CollectionUtils.isEmpty reports as empty.
        return CollectionUtils.isEmpty(data);
    }

    public List<BannerRO> getData() {
        return data;
    }

    public void setData(List<BannerRO> data) {
        this.data = data;
    }
}
