/*
 * Parcelable creator for DistrictBean: createFromParcel rebuilds one bean through DistrictBean's
 * Parcel constructor, and newArray allocates the typed array that Android's unmarshalling fills.
 */
package location.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lljjcoder.bean.DistrictBean;

public final class DistrictBeanCreator implements Parcelable.Creator<DistrictBean> {
    @Override
    public DistrictBean createFromParcel(Parcel source) {
        // Field order is set by the DistrictBean constructor and must match how the bean was
        // written.
        return new DistrictBean(source);
    }

    @Override
    public DistrictBean[] newArray(int size) {
        return new DistrictBean[size];
    }
}
