/*
 * Groups, for one installation location, the list held in upkeepChoicList, the list of item
 * details and the category identifiers that go with them. All ten fields are public and are also
 * exposed through getters and setters, and equals, hashCode and toString read every one of them
 * through the getters. Equality is deep: the lists and the nested category-code bean are compared
 * with their own equals, so the outcome also depends on how UpkeepChoiceOptionBean, ItemDetailBean
 * and UpkeepCategoryCodeMsgBean define equality.
 */
package com.galnovex.tmyc.upkeep.data.bean;

import util.ListUtils;

import java.util.List;

/**
 * 保养 安装位置 和 商品列表
 */

public class UpkeepInstallationLocationAndItemsBean {
    /**
     * This is a Boolean, not a boolean, so it has three states; null is not equal to false in
     * equals, and unboxing a null value in a condition throws NullPointerException.
     */
    public Boolean needChoince;
    public String ruleCname;
    public List<UpkeepChoiceOptionBean> upkeepChoicList;
    /**
     * This is the only field given a value at construction, and every other field starts null;
     * setItemList can still replace it, including with null, which equals and hashCode accept.
     */
    public List<ItemDetailBean> itemList = ListUtils.newList();
    public Integer itemCategoryId;
    public String upkeepId;
    public UpkeepCategoryCodeMsgBean upkeepCategoryCode;
    public String installName;
    public Integer installId;
    public String upkeepCode;

    public String getUpkeepCode() {
        return upkeepCode;
    }

    public void setUpkeepCode(String upkeepCode) {
        this.upkeepCode = upkeepCode;
    }

    public Integer getInstallId() {
        return installId;
    }

    public String getInstallName() {
        return installName;
    }

    public Integer getItemCategoryId() {
        return itemCategoryId;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this bean's
     * state, its equality and its hash.
     */
    public List<ItemDetailBean> getItemList() {
        return itemList;
    }

    public Boolean getNeedChoince() {
        return needChoince;
    }

    public String getRuleCname() {
        return ruleCname;
    }

    public UpkeepCategoryCodeMsgBean getUpkeepCategoryCode() {
        return upkeepCategoryCode;
    }

    public List<UpkeepChoiceOptionBean> getUpkeepChoicList() {
        return upkeepChoicList;
    }

    public String getUpkeepId() {
        return upkeepId;
    }

    public void setInstallId(Integer installId) {
        this.installId = installId;
    }

    public void setInstallName(String installName) {
        this.installName = installName;
    }

    public void setItemCategoryId(Integer itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here.
     */
    public void setItemList(List<ItemDetailBean> itemList) {
        this.itemList = itemList;
    }

    public void setNeedChoince(Boolean needChoince) {
        this.needChoince = needChoince;
    }

    public void setRuleCname(String ruleCname) {
        this.ruleCname = ruleCname;
    }

    public void setUpkeepCategoryCode(UpkeepCategoryCodeMsgBean upkeepCategoryCode) {
        this.upkeepCategoryCode = upkeepCategoryCode;
    }

    public void setUpkeepChoicList(List<UpkeepChoiceOptionBean> upkeepChoicList) {
        this.upkeepChoicList = upkeepChoicList;
    }

    public void setUpkeepId(String upkeepId) {
        this.upkeepId = upkeepId;
    }

    @Override
    public boolean equals(Object o) {
        // The same-instance check comes first; the instanceof test then rejects null and unrelated
        // types.
        if (o == this) return true;
        if (!(o instanceof UpkeepInstallationLocationAndItemsBean)) return false;
        final UpkeepInstallationLocationAndItemsBean other = (UpkeepInstallationLocationAndItemsBean) o;
        // Lets a subclass that overrides canEqual refuse equality, which keeps a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$needChoince = this.getNeedChoince();
        final java.lang.Object other$needChoince = other.getNeedChoince();
        if (this$needChoince == null ? other$needChoince != null : !this$needChoince.equals(other$needChoince))
            return false;
        final java.lang.Object this$ruleCname = this.getRuleCname();
        final java.lang.Object other$ruleCname = other.getRuleCname();
        if (this$ruleCname == null ? other$ruleCname != null : !this$ruleCname.equals(other$ruleCname))
            return false;
        final java.lang.Object this$upkeepChoicList = this.getUpkeepChoicList();
        final java.lang.Object other$upkeepChoicList = other.getUpkeepChoicList();
        // Lists are compared with List.equals, which for standard lists means the same size and
        // equal elements in the same order, so two beans holding the same items in a different
        // order are not equal.
        if (this$upkeepChoicList == null ? other$upkeepChoicList != null : !this$upkeepChoicList.equals(other$upkeepChoicList))
            return false;
        final java.lang.Object this$itemList = this.getItemList();
        final java.lang.Object other$itemList = other.getItemList();
        if (this$itemList == null ? other$itemList != null : !this$itemList.equals(other$itemList)) return false;
        final java.lang.Object this$itemCategoryId = this.getItemCategoryId();
        final java.lang.Object other$itemCategoryId = other.getItemCategoryId();
        if (this$itemCategoryId == null ? other$itemCategoryId != null : !this$itemCategoryId.equals(other$itemCategoryId))
            return false;
        final java.lang.Object this$upkeepId = this.getUpkeepId();
        final java.lang.Object other$upkeepId = other.getUpkeepId();
        if (this$upkeepId == null ? other$upkeepId != null : !this$upkeepId.equals(other$upkeepId)) return false;
        final java.lang.Object this$upkeepCategoryCode = this.getUpkeepCategoryCode();
        final java.lang.Object other$upkeepCategoryCode = other.getUpkeepCategoryCode();
        // The nested bean decides its own equality; if UpkeepCategoryCodeMsgBean does not override
        // equals, this comparison falls back to identity.
        if (this$upkeepCategoryCode == null ? other$upkeepCategoryCode != null : !this$upkeepCategoryCode.equals(other$upkeepCategoryCode))
            return false;
        final java.lang.Object this$installName = this.getInstallName();
        final java.lang.Object other$installName = other.getInstallName();
        if (this$installName == null ? other$installName != null : !this$installName.equals(other$installName))
            return false;
        final java.lang.Object this$installId = this.getInstallId();
        final java.lang.Object other$installId = other.getInstallId();
        if (this$installId == null ? other$installId != null : !this$installId.equals(other$installId)) return false;
        final java.lang.Object this$upkeepCode = this.getUpkeepCode();
        final java.lang.Object other$upkeepCode = other.getUpkeepCode();
        if (this$upkeepCode == null ? other$upkeepCode != null : !this$upkeepCode.equals(other$upkeepCode))
            return false;
        // Reached only after all ten fields have matched.
        return true;
    }

    /**
     * Returns true for this class and every subclass; a subclass that narrows the type overrides
     * it.
     */
    public boolean canEqual(Object other) {
        return other instanceof UpkeepInstallationLocationAndItemsBean;
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields in the same order as equals, so equal beans hash alike; ten
        // steps of multiplying by 59 make the int result wrap around, which does not matter
        // because only the value is used.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $needChoince = this.getNeedChoince();
        result = result * PRIME + ($needChoince == null ? 43 : $needChoince.hashCode());
        final java.lang.Object $ruleCname = this.getRuleCname();
        result = result * PRIME + ($ruleCname == null ? 43 : $ruleCname.hashCode());
        final java.lang.Object $upkeepChoicList = this.getUpkeepChoicList();
        result = result * PRIME + ($upkeepChoicList == null ? 43 : $upkeepChoicList.hashCode());
        final java.lang.Object $itemList = this.getItemList();
        // The list's hash is built from its elements, so adding an item after this bean was put
        // into a HashSet or used as a HashMap key leaves it stored under a stale hash, and lookups
        // can no longer find it.
        result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
        final java.lang.Object $itemCategoryId = this.getItemCategoryId();
        result = result * PRIME + ($itemCategoryId == null ? 43 : $itemCategoryId.hashCode());
        final java.lang.Object $upkeepId = this.getUpkeepId();
        result = result * PRIME + ($upkeepId == null ? 43 : $upkeepId.hashCode());
        final java.lang.Object $upkeepCategoryCode = this.getUpkeepCategoryCode();
        result = result * PRIME + ($upkeepCategoryCode == null ? 43 : $upkeepCategoryCode.hashCode());
        final java.lang.Object $installName = this.getInstallName();
        result = result * PRIME + ($installName == null ? 43 : $installName.hashCode());
        final java.lang.Object $installId = this.getInstallId();
        result = result * PRIME + ($installId == null ? 43 : $installId.hashCode());
        final java.lang.Object $upkeepCode = this.getUpkeepCode();
        result = result * PRIME + ($upkeepCode == null ? 43 : $upkeepCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the nested lists and the category-code bean through their own toString, so the
        // output can grow large with long item lists.
        return "UpkeepInstallationLocationAndItemsBean(needChoince=" + this.getNeedChoince() + ", ruleCname=" + this.getRuleCname() + ", upkeepChoicList=" + this.getUpkeepChoicList() + ", itemList=" + this.getItemList() + ", itemCategoryId=" + this.getItemCategoryId() + ", upkeepId=" + this.getUpkeepId() + ", upkeepCategoryCode=" + this.getUpkeepCategoryCode() + ", installName=" + this.getInstallName() + ", installId=" + this.getInstallId() + ", upkeepCode=" + this.getUpkeepCode() + ")";
    }
}
