/*
 * Holds the descriptive text and image addresses for one upkeep entry as seven String fields,
 * readable directly, since they are public, or through the matching getters and setters. equals,
 * hashCode and toString all read those seven fields through the getters, so two instances with the
 * same field values compare equal, hash alike and print alike. Every field can change after
 * construction, so an instance changed while it sits in a hash-based collection can no longer be
 * found there.
 */
package com.galnovex.tmyc.upkeep.data.bean;

/**
 * 保养描述
 */

public class UpkeepDescBean {
    /**
     * No field gets a value at construction, so each one starts null until a setter or a direct
     * assignment fills it; both routes write the same field.
     */
    public String upkeepName;
    public String upkeepCode;
    public String icoUrl;
    public String recommendDesc;   //推荐语描述
    public String backgroundUrl;
    public String simpleDesc;
    public String detailDesc;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public String getUpkeepCode() {
        return upkeepCode;
    }

    public String getUpkeepName() {
        return upkeepName;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    public void setRecommendDesc(String recommendDesc) {
        this.recommendDesc = recommendDesc;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public void setUpkeepCode(String upkeepCode) {
        this.upkeepCode = upkeepCode;
    }

    public void setUpkeepName(String upkeepName) {
        this.upkeepName = upkeepName;
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut comes first, then a type check that also rejects null, since null
        // instanceof anything is false.
        if (o == this) return true;
        if (!(o instanceof UpkeepDescBean)) return false;
        final UpkeepDescBean other = (UpkeepDescBean) o;
        // Asks the other object whether it accepts this one as an equal, so a subclass that
        // overrides canEqual to narrow the type keeps equals symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$upkeepName = this.getUpkeepName();
        final java.lang.Object other$upkeepName = other.getUpkeepName();
        // Each field is compared null-safely: two nulls match, a null against a non-null fails,
        // and otherwise String.equals decides; the first mismatch returns false without checking
        // later fields.
        if (this$upkeepName == null ? other$upkeepName != null : !this$upkeepName.equals(other$upkeepName))
            return false;
        final java.lang.Object this$upkeepCode = this.getUpkeepCode();
        final java.lang.Object other$upkeepCode = other.getUpkeepCode();
        if (this$upkeepCode == null ? other$upkeepCode != null : !this$upkeepCode.equals(other$upkeepCode))
            return false;
        final java.lang.Object this$icoUrl = this.getIcoUrl();
        final java.lang.Object other$icoUrl = other.getIcoUrl();
        if (this$icoUrl == null ? other$icoUrl != null : !this$icoUrl.equals(other$icoUrl)) return false;
        final java.lang.Object this$recommendDesc = this.getRecommendDesc();
        final java.lang.Object other$recommendDesc = other.getRecommendDesc();
        if (this$recommendDesc == null ? other$recommendDesc != null : !this$recommendDesc.equals(other$recommendDesc))
            return false;
        final java.lang.Object this$backgroundUrl = this.getBackgroundUrl();
        final java.lang.Object other$backgroundUrl = other.getBackgroundUrl();
        if (this$backgroundUrl == null ? other$backgroundUrl != null : !this$backgroundUrl.equals(other$backgroundUrl))
            return false;
        final java.lang.Object this$simpleDesc = this.getSimpleDesc();
        final java.lang.Object other$simpleDesc = other.getSimpleDesc();
        if (this$simpleDesc == null ? other$simpleDesc != null : !this$simpleDesc.equals(other$simpleDesc))
            return false;
        final java.lang.Object this$detailDesc = this.getDetailDesc();
        final java.lang.Object other$detailDesc = other.getDetailDesc();
        if (this$detailDesc == null ? other$detailDesc != null : !this$detailDesc.equals(other$detailDesc))
            return false;
        return true;
    }

    /**
     * Public so that equals, in this class or a subclass, can call it on the other object; it
     * returns true for this class and any subclass.
     */
    public boolean canEqual(Object other) {
        return other instanceof UpkeepDescBean;
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields as equals, in the same order, so equal objects always
        // give equal hashes.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $upkeepName = this.getUpkeepName();
        // A null field contributes 43, so for an instance with every field null the first step
        // gives 1 * 59 + 43 = 102 and the second gives 102 * 59 + 43 = 6061; int arithmetic wraps
        // silently on overflow, which changes only the value.
        result = result * PRIME + ($upkeepName == null ? 43 : $upkeepName.hashCode());
        final java.lang.Object $upkeepCode = this.getUpkeepCode();
        result = result * PRIME + ($upkeepCode == null ? 43 : $upkeepCode.hashCode());
        final java.lang.Object $icoUrl = this.getIcoUrl();
        result = result * PRIME + ($icoUrl == null ? 43 : $icoUrl.hashCode());
        final java.lang.Object $recommendDesc = this.getRecommendDesc();
        result = result * PRIME + ($recommendDesc == null ? 43 : $recommendDesc.hashCode());
        final java.lang.Object $backgroundUrl = this.getBackgroundUrl();
        result = result * PRIME + ($backgroundUrl == null ? 43 : $backgroundUrl.hashCode());
        final java.lang.Object $simpleDesc = this.getSimpleDesc();
        result = result * PRIME + ($simpleDesc == null ? 43 : $simpleDesc.hashCode());
        final java.lang.Object $detailDesc = this.getDetailDesc();
        result = result * PRIME + ($detailDesc == null ? 43 : $detailDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because string concatenation converts them that way.
        return "UpkeepDescBean(upkeepName=" + this.getUpkeepName() + ", upkeepCode=" + this.getUpkeepCode() + ", icoUrl=" + this.getIcoUrl() + ", recommendDesc=" + this.getRecommendDesc() + ", backgroundUrl=" + this.getBackgroundUrl() + ", simpleDesc=" + this.getSimpleDesc() + ", detailDesc=" + this.getDetailDesc() + ")";
    }
}
