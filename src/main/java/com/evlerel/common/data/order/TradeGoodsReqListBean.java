/*
 * Product line of a trade request that can travel both as an Android Parcel and through Java
 * serialization, with fastjson mapping the gift flag to the JSON key "isGift". The Parcel
 * constructor and writeToParcel handle the same twelve fields in the same order, and CREATOR lets
 * Parcel rebuild instances from that stream.
 */
package com.evlerel.common.data.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 商品
 */
@Data
@NoArgsConstructor
public class TradeGoodsReqListBean implements Parcelable, Serializable {

    /**
     * Covers only the Java serialization path; the Parcel path does not use it.
     */
    private static final long serialVersionUID = 4262867622646843836L;

    /**
     * 商品id
     */
    private Long goodsId;

    /**
     * 商品数量
     */
    private Integer goodsNum;

    /**
     * 商品名称
     */
    private String goodsName;

    /**
     * 商品价格
     */
    private Long goodsPrice;

    /**
     * 服务商城商品数量
     */
    private Integer serverNum;

    /**
     * 是否是赠品
     */
    @JSONField(name = "isGift")
    private boolean isGift;

    /**
     * 图片地址
     */
    private String imageUrl;

    /**
     * 主营类目名称
     */
    private String maintainName;

    /**
     * 主营类目id
     */
    private Long goodMaintainId;

    private Long goodPromotionId;
    /**
     * Defaults to 0 only for the no-argument constructor; the Parcel constructor overwrites it
     * with whatever was written, null included.
     */
    private Integer isCart = 0;

    /**
     * 类目id(商品)
     */
    private Long categoryId;

    /**
     * Must read fields in exactly the order writeToParcel writes them, since a Parcel holds no
     * field names; reading one field early would shift every later value into the wrong field.
     */
    public TradeGoodsReqListBean(Parcel in) {
        goodsId = (Long) in.readValue(Long.class.getClassLoader());
        goodsNum = (Integer) in.readValue(Integer.class.getClassLoader());
        goodsName = in.readString();
        goodsPrice = (Long) in.readValue(Long.class.getClassLoader());
        serverNum = (Integer) in.readValue(Integer.class.getClassLoader());
        // The boolean comes back from one byte, so 1 from writeToParcel gives true and 0 gives
        // false.
        isGift = in.readByte() != 0;
        imageUrl = in.readString();
        maintainName = in.readString();
        goodMaintainId = (Long) in.readValue(Long.class.getClassLoader());
        goodPromotionId = (Long) in.readValue(Long.class.getClassLoader());
        // readValue returns null if null was written, so isCart can end up null after unparceling
        // even though it starts at 0.
        isCart = (Integer) in.readValue(Integer.class.getClassLoader());
        categoryId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before each boxed number, which lets null Longs and
        // Integers survive the round trip.
        dest.writeValue(goodsId);
        dest.writeValue(goodsNum);
        dest.writeString(goodsName);
        dest.writeValue(goodsPrice);
        dest.writeValue(serverNum);
        dest.writeByte((byte) (isGift ? 1 : 0));
        dest.writeString(imageUrl);
        dest.writeString(maintainName);
        dest.writeValue(goodMaintainId);
        dest.writeValue(goodPromotionId);
        dest.writeValue(isCart);
        dest.writeValue(categoryId);
    }

    /**
     * No file descriptors are written, so no special content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable types need this public static field; Parcel calls createFromParcel for each
     * instance and newArray for typed arrays.
     */
    public static final Creator<TradeGoodsReqListBean> CREATOR = new Creator<TradeGoodsReqListBean>() {
        @Override
        public TradeGoodsReqListBean createFromParcel(Parcel in) {
            return new TradeGoodsReqListBean(in);
        }

        @Override
        public TradeGoodsReqListBean[] newArray(int size) {
            return new TradeGoodsReqListBean[size];
        }
    };
}
