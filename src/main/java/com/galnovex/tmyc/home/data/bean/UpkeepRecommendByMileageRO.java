/*
 * Holds a recommendation text and the recommended maintenance items, both as plain strings.
 */
package com.galnovex.tmyc.home.data.bean;

/**
 * <p>根据里程推荐保养
 */
public class UpkeepRecommendByMileageRO {

    /**
     * 推荐文案
     */
    public String copy;

    /**
     * 推荐的保养项列表
     */
    public String upkeepNameList;

    public String getCopy() {
        return copy;
    }

    /**
     * Returns one String, not a List, so the items come as a single text value rather than as
     * separate entries.
     */
    public String getUpkeepNameList() {
        return upkeepNameList;
    }

    public void setCopy(String copy) {
        this.copy = copy;
    }

    public void setUpkeepNameList(String upkeepNameList) {
        this.upkeepNameList = upkeepNameList;
    }
}
