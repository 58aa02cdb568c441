/*
 * Parcelable creator for CityBean: Android's unmarshalling calls createFromParcel to rebuild one
 * bean through CityBean's Parcel constructor, and newArray to allocate a typed array.
 */
package location.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lljjcoder.bean.CityBean;

public final class CityBeanCreator implements Parcelable.Creator<CityBean> {
    @Override
    public CityBean createFromParcel(Parcel source) {
        // Reads happen inside the CityBean constructor, so they must follow the order in which
        // that bean wrote its fields.
        return new CityBean(source);
    }

    @Override
    public CityBean[] newArray(int size) {
        return new CityBean[size];
    }
}
