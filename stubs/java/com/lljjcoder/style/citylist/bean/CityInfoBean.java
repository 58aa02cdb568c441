package com.lljjcoder.style.citylist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Stand-in for liji's CityInfoBean (liji.library.dev:citypickerview), which no registry serves: a place of the city
 * data (province, city or district) with the places under it, read from JSON and passed between the picker's
 * screens as a parcelable.
 */
public class CityInfoBean implements Parcelable {

    public static final Parcelable.Creator<CityInfoBean> CREATOR = new Parcelable.Creator<CityInfoBean>() {
        @Override
        public CityInfoBean createFromParcel(Parcel source) {
            return new CityInfoBean(source);
        }

        @Override
        public CityInfoBean[] newArray(int size) {
            return new CityInfoBean[size];
        }
    };

    private String id;
    private String name;
    private List<CityInfoBean> cityList;

    protected CityInfoBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        cityList = in.createTypedArrayList(CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityInfoBean> getCityList() {
        return cityList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeTypedList(cityList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
