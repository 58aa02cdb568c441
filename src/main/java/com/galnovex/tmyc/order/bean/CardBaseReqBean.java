/*
 * A Parcelable holder of a card exchange id, a card item id, a card id, a plate and a brand name;
 * Lombok @Data adds accessors, equals, hashCode and toString. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order.
 */
package com.galnovex.tmyc.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Deprecated
@Data
public class CardBaseReqBean implements Parcelable {
    public String cardExChangeId;
    //服务项ID
    public String cardItemId;
    public Long cardId;

    /**
     * 卡券车牌号
     */
    public String carPlate;
    public String carBrandName;

    public CardBaseReqBean() {
    }

    public CardBaseReqBean(Parcel in) {
        cardExChangeId = in.readString();
        cardItemId = in.readString();
        // readValue pairs with writeValue below, so a null cardId survives the round trip.
        cardId = (Long) in.readValue(Long.class.getClassLoader());
        carPlate = in.readString();
        carBrandName = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<CardBaseReqBean> CREATOR = new Creator<CardBaseReqBean>() {
        @Override
        public CardBaseReqBean createFromParcel(Parcel in) {
            return new CardBaseReqBean(in);
        }

        @Override
        public CardBaseReqBean[] newArray(int size) {
            return new CardBaseReqBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardExChangeId);
        dest.writeString(cardItemId);
        dest.writeValue(cardId);
        dest.writeString(carPlate);
        dest.writeString(carBrandName);
    }
}
