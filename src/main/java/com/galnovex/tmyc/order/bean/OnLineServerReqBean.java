/*
 * Carries a promotion id and type plus a maintenance item id and name between Android components,
 * either as a Parcelable or through Java serialization. writeToParcel writes the four fields, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. Any field
 * that is added or reordered must change both places together.
 */
package com.galnovex.tmyc.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * @Description 在线服务请求 --数据层
 */
@Deprecated
public class OnLineServerReqBean implements Parcelable,Serializable {

    /**
     * promotionId : 0
     * maintainId : 0
     * promotionType : string
     * maintainName : string
     */

    //优惠券ID
    public Long promotionId;
    //维保项目ID
    public Long maintainId;
    //优惠券类型
    public String promotionType;
    //维保项目名称
    public String maintainName;

    public OnLineServerReqBean() {
    }

    public Long getMaintainId() {
        return maintainId;
    }

    public String getMaintainName() {
        return maintainName;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setMaintainId(Long maintainId) {
        this.maintainId = maintainId;
    }

    public void setMaintainName(String maintainName) {
        this.maintainName = maintainName;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }


    @Override
    public int describeContents() {
        // Zero, since the parcel carries no file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed Longs so a null id survives the round trip, which a
        // primitive long write could not carry.
        dest.writeValue(promotionId);
        dest.writeValue(maintainId);
        dest.writeString(promotionType);
        dest.writeString(maintainName);
    }

    public OnLineServerReqBean(Parcel in) {
        // Reads must mirror writeToParcel's order exactly, and the cast back to Long matches what
        // writeValue stored.
        this.promotionId = (Long) in.readValue(Long.class.getClassLoader());
        this.maintainId = (Long) in.readValue(Long.class.getClassLoader());
        this.promotionType = in.readString();
        this.maintainName = in.readString();
    }
    public static final Creator<OnLineServerReqBean> CREATOR = new Creator<OnLineServerReqBean>() {
        @Override
        public OnLineServerReqBean createFromParcel(Parcel source) {
            return new OnLineServerReqBean(source);
        }

        @Override
        public OnLineServerReqBean[] newArray(int size) {
            return new OnLineServerReqBean[size];
        }
    };
}
