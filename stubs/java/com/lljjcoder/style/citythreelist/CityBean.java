package com.lljjcoder.style.citythreelist;

import android.os.Parcel;
import android.os.Parcelable;

import citypicker.CityBeanCreator;

/**
 * Stand-in for liji's three-list CityBean (liji.library.dev:citypickerview), which no registry serves: the id and
 * name picked on one of the picker's screens, rebuilt from a Parcel by the app's citypicker.CityBeanCreator.
 */
public class CityBean implements Parcelable {

    public static final Parcelable.Creator<CityBean> CREATOR = new CityBeanCreator();

    private String id;
    private String name;

    public CityBean() {
    }

    public CityBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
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
