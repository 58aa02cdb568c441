package com.lljjcoder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import location.data.DistrictBeanCreator;

/**
 * Stand-in for liji's DistrictBean (liji.library.dev:citypickerview), which no registry serves: a parcelable id and
 * name, rebuilt from a Parcel by the app's location.data.DistrictBeanCreator.
 */
public class DistrictBean implements Parcelable {

    public static final Parcelable.Creator<DistrictBean> CREATOR = new DistrictBeanCreator();

    private final String id;
    private final String name;

    public DistrictBean(Parcel in) {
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
