/*
 * Holds one service line of a trade request, passed between Android components as a Parcel and
 * converted to JSON by fastjson. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, because a Parcel stores values by position and not by name. Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.evlerel.common.data.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

@Data
public class TradeServerReqListBean implements Parcelable, Serializable {
    public static final long serialVersionUID = 9206181619938228477L;
    public Long serverId;
    public Long serverProductId;
    public Integer saleNum;

    @JSONField(name = "isGift")
    public boolean isGift = false;

    public String imageUrl;

    /**
     * In JSON, fastjson reads and writes this field under the key "serverPrice" and not "saleAmt".
     */
    @JSONField(name = "serverPrice")
    public Long saleAmt;
    public String serverName;

    public Long serverMaintainId;

    public String maintainName;

    /**
     * 是否需要商家结算
     */
    public Integer isNeedSettle;
    public Long serverPromotionId;
    public Long promotionId;
    public String promotionType;

    /**
     * Android uses this to rebuild beans from a Parcel through the Parcel constructor, and to size
     * arrays of them.
     */
    public static final Creator<TradeServerReqListBean> CREATOR = new Creator<TradeServerReqListBean>() {
        @Override
        public TradeServerReqListBean createFromParcel(Parcel source) {
            return new TradeServerReqListBean(source);
        }

        @Override
        public TradeServerReqListBean[] newArray(int size) {
            return new TradeServerReqListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each boxed field's type along with its value, so a null Long or
        // Integer comes back as null.
        dest.writeValue(serverId);
        dest.writeValue(serverProductId);
        dest.writeValue(saleNum);
        // The boolean is written as one byte, 1 for true and 0 for false; the constructor treats
        // any nonzero byte as true.
        dest.writeByte(isGift ? (byte) 1 : 0);
        dest.writeString(imageUrl);
        dest.writeValue(saleAmt);
        dest.writeString(serverName);
        dest.writeValue(serverMaintainId);
        dest.writeString(maintainName);
        dest.writeValue(isNeedSettle);
        dest.writeValue(serverPromotionId);
        dest.writeValue(promotionId);
        dest.writeString(promotionType);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so a new field has to go in at
     * the same position in both methods.
     */
    public TradeServerReqListBean(Parcel in) {
        this.serverId = (Long) in.readValue(Long.class.getClassLoader());
        this.serverProductId = (Long) in.readValue(Long.class.getClassLoader());
        this.saleNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isGift = in.readByte() != 0;
        this.imageUrl = in.readString();
        this.saleAmt = (Long) in.readValue(Long.class.getClassLoader());
        this.serverName = in.readString();
        this.serverMaintainId = (Long) in.readValue(Long.class.getClassLoader());
        this.maintainName = in.readString();
        this.isNeedSettle = (Integer) in.readValue(Integer.class.getClassLoader());
        this.serverPromotionId = (Long) in.readValue(Long.class.getClassLoader());
        this.promotionId = (Long) in.readValue(Long.class.getClassLoader());
        this.promotionType = in.readString();
    }

    public TradeServerReqListBean() {
    }
}
