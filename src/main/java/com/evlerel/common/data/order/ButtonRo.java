/*
 * Holds one button's display name and key, and lets it cross Android component boundaries as a
 * Parcelable or through Java serialization. It can be built from an OrderShowButtonEnum constant's
 * key and name or restored from a Parcel. Lombok generates the no-arg constructor, accessors,
 * equals, hashCode and toString.
 */
package com.evlerel.common.data.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class ButtonRo implements Parcelable, Serializable {

    /**
     * Keeps serialized instances readable for as long as this value stays the same.
     */
    public static final long serialVersionUID = 6493908912030862776L;

    /**
     * 前台显示名称
     */
    public String buttonName;

    /**
     * 服务端定义的按钮标识
     */
    public String buttonKey;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes name first, then key. The Parcel constructor reads them back in this same order,
        // so changing one order without the other swaps the two fields.
        dest.writeString(buttonName);
        dest.writeString(buttonKey);
    }

    public static final Creator<ButtonRo> CREATOR = new Creator<ButtonRo>() {
        @Override
        public ButtonRo createFromParcel(Parcel parcel) {
            return new ButtonRo(parcel);
        }

        @Override
        public ButtonRo[] newArray(int size) {
            return new ButtonRo[size];
        }
    };

    public ButtonRo(OrderShowButtonEnum item) {
        this.buttonKey = item.getButtonKey();
        this.buttonName = item.getButtonName();
    }

    public ButtonRo(Parcel in) {
        buttonName = in.readString();
        buttonKey = in.readString();
    }
}
