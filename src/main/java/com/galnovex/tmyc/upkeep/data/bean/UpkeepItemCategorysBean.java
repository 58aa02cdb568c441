/*
 * Describes one item category in an upkeep: its identifiers and name, a few display flags, and a
 * list of UpkeepInstallationLocationAndItemsBean entries, each carrying that location's items. The
 * fields are public and also reachable through getters and setters. equals, hashCode and toString
 * cover all eight fields through the getters, and because installationLocations holds nested
 * beans, comparing, hashing or printing one category walks every location and every item beneath
 * it.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import java.util.List;

/**
 * 保养商品的列表
 */

public class UpkeepItemCategorysBean {
    /**
     * Starts null, because neither a constructor nor an initializer creates an empty list, so
     * callers must check for null before iterating.
     */
    public List<UpkeepInstallationLocationAndItemsBean> installationLocations;
    public Integer itemCategoryId;
    public String upkeepId;
    public String itemCategoryName;
    /**
     * Defaults to false, while needAllType below defaults to null.
     */
    public Boolean canEditBuyNum = false;
    public String upkeepCode;
    public Boolean needAllType;
    /**
     * Kept as an Integer with no range check; it may be null, and null is distinct from any number
     * in equals.
     */
    public Integer showType;

    public Boolean getCanEditBuyNum() {
        return canEditBuyNum;
    }

    public List<UpkeepInstallationLocationAndItemsBean> getInstallationLocations() {
        return installationLocations;
    }

    public Integer getItemCategoryId() {
        return itemCategoryId;
    }

    public String getItemCategoryName() {
        return itemCategoryName;
    }

    public Boolean getNeedAllType() {
        return needAllType;
    }

    public Integer getShowType() {
        return showType;
    }

    public String getUpkeepCode() {
        return upkeepCode;
    }

    public String getUpkeepId() {
        return upkeepId;
    }

    /**
     * Accepts null in place of the false default; a caller that reads the value as a boolean would
     * then get a NullPointerException on unboxing.
     */
    public void setCanEditBuyNum(Boolean canEditBuyNum) {
        this.canEditBuyNum = canEditBuyNum;
    }

    public void setInstallationLocations(List<UpkeepInstallationLocationAndItemsBean> installationLocations) {
        this.installationLocations = installationLocations;
    }

    public void setItemCategoryId(Integer itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    public void setNeedAllType(Boolean needAllType) {
        this.needAllType = needAllType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }

    public void setUpkeepCode(String upkeepCode) {
        this.upkeepCode = upkeepCode;
    }

    public void setUpkeepId(String upkeepId) {
        this.upkeepId = upkeepId;
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut comes first, then a type test that also returns false for null.
        if (o == this) return true;
        if (!(o instanceof UpkeepItemCategorysBean)) return false;
        final UpkeepItemCategorysBean other = (UpkeepItemCategorysBean) o;
        // Asks the other side whether it accepts this class, so equality stays symmetric if a
        // subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$installationLocations = this.getInstallationLocations();
        final java.lang.Object other$installationLocations = other.getInstallationLocations();
        // This is a deep comparison: List.equals checks each location bean in order, and each of
        // those compares its own item lists, so the cost grows with the whole tree.
        if (this$installationLocations == null ? other$installationLocations != null : !this$installationLocations.equals(other$installationLocations))
            return false;
        final java.lang.Object this$itemCategoryId = this.getItemCategoryId();
        final java.lang.Object other$itemCategoryId = other.getItemCategoryId();
        if (this$itemCategoryId == null ? other$itemCategoryId != null : !this$itemCategoryId.equals(other$itemCategoryId))
            return false;
        final java.lang.Object this$upkeepId = this.getUpkeepId();
        final java.lang.Object other$upkeepId = other.getUpkeepId();
        if (this$upkeepId == null ? other$upkeepId != null : !this$upkeepId.equals(other$upkeepId)) return false;
        final java.lang.Object this$itemCategoryName = this.getItemCategoryName();
        final java.lang.Object other$itemCategoryName = other.getItemCategoryName();
        if (this$itemCategoryName == null ? other$itemCategoryName != null : !this$itemCategoryName.equals(other$itemCategoryName))
            return false;
        final java.lang.Object this$canEditBuyNum = this.getCanEditBuyNum();
        final java.lang.Object other$canEditBuyNum = other.getCanEditBuyNum();
        // Boolean.equals compares values, so two separately created false values still match; only
        // null against non-null, or true against false, fails here.
        if (this$canEditBuyNum == null ? other$canEditBuyNum != null : !this$canEditBuyNum.equals(other$canEditBuyNum))
            return false;
        final java.lang.Object this$upkeepCode = this.getUpkeepCode();
        final java.lang.Object other$upkeepCode = other.getUpkeepCode();
        if (this$upkeepCode == null ? other$upkeepCode != null : !this$upkeepCode.equals(other$upkeepCode))
            return false;
        final java.lang.Object this$needAllType = this.getNeedAllType();
        final java.lang.Object other$needAllType = other.getNeedAllType();
        if (this$needAllType == null ? other$needAllType != null : !this$needAllType.equals(other$needAllType))
            return false;
        final java.lang.Object this$showType = this.getShowType();
        final java.lang.Object other$showType = other.getShowType();
        if (this$showType == null ? other$showType != null : !this$showType.equals(other$showType)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass.
     */
    public boolean canEqual(Object other) {
        return other instanceof UpkeepItemCategorysBean;
    }

    @Override
    public int hashCode() {
        // Mixes the same eight fields as equals, in the same order: for a fresh bean, the null
        // installationLocations gives 1 * 59 + 43 = 102, the null itemCategoryId gives 102 * 59 +
        // 43 = 6061, and the false canEditBuyNum later adds Boolean's fixed hash of 1237 instead
        // of 43.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $installationLocations = this.getInstallationLocations();
        // The list's hash depends on every nested location bean, so changing any of them after
        // this bean is used as a hash key makes it impossible to find.
        result = result * PRIME + ($installationLocations == null ? 43 : $installationLocations.hashCode());
        final java.lang.Object $itemCategoryId = this.getItemCategoryId();
        result = result * PRIME + ($itemCategoryId == null ? 43 : $itemCategoryId.hashCode());
        final java.lang.Object $upkeepId = this.getUpkeepId();
        result = result * PRIME + ($upkeepId == null ? 43 : $upkeepId.hashCode());
        final java.lang.Object $itemCategoryName = this.getItemCategoryName();
        result = result * PRIME + ($itemCategoryName == null ? 43 : $itemCategoryName.hashCode());
        final java.lang.Object $canEditBuyNum = this.getCanEditBuyNum();
        result = result * PRIME + ($canEditBuyNum == null ? 43 : $canEditBuyNum.hashCode());
        final java.lang.Object $upkeepCode = this.getUpkeepCode();
        result = result * PRIME + ($upkeepCode == null ? 43 : $upkeepCode.hashCode());
        final java.lang.Object $needAllType = this.getNeedAllType();
        result = result * PRIME + ($needAllType == null ? 43 : $needAllType.hashCode());
        final java.lang.Object $showType = this.getShowType();
        result = result * PRIME + ($showType == null ? 43 : $showType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Expands installationLocations through each nested bean's toString, so the text includes
        // every location and its item list.
        return "UpkeepItemCategorysBean(installationLocations=" + this.getInstallationLocations() + ", itemCategoryId=" + this.getItemCategoryId() + ", upkeepId=" + this.getUpkeepId() + ", itemCategoryName=" + this.getItemCategoryName() + ", canEditBuyNum=" + this.getCanEditBuyNum() + ", upkeepCode=" + this.getUpkeepCode() + ", needAllType=" + this.getNeedAllType() + ", showType=" + this.getShowType() + ")";
    }
}
