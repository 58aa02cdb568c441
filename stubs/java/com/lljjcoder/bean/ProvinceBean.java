package com.lljjcoder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import location.data.ProvinceBeanCreator;

/**
 * Stand-in for liji's ProvinceBean (liji.library.dev:citypickerview), which no registry serves: a parcelable id and
 * name, rebuilt from a Parcel by the app's location.data.ProvinceBeanCreator.
 */
public class ProvinceBean implements Parcelable {

    public static final Parcelable.Creator<ProvinceBean> CREATOR = new ProvinceBeanCreator();

    private final String id;
    private final String name;

    public ProvinceBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
