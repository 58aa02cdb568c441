/*
 * Parcelable factory for CityBean. It rebuilds instances through CityBean's Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package citypicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.lljjcoder.style.citythreelist.CityBean;

public final class CityBeanCreator implements Parcelable.Creator<CityBean> {
    public CityBeanCreator() {
    }

    @Override
    public CityBean createFromParcel(Parcel parcel) {
        return new CityBean(parcel);
    }

    @Override
    public CityBean[] newArray(int size) {
        // Elements start out null, and the framework fills them afterwards.
        return new CityBean[size];
    }
}
