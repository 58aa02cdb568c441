/*
 * Parcelable creator for ProvinceBean: createFromParcel rebuilds one bean through ProvinceBean's
 * Parcel constructor, and newArray allocates the typed array that Android's unmarshalling fills.
 */
package location.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.lljjcoder.bean.ProvinceBean;

public final class ProvinceBeanCreator implements Parcelable.Creator<ProvinceBean> {
    @Override
    public ProvinceBean createFromParcel(Parcel source) {
        // Field order is set by the ProvinceBean constructor and must match how the bean was
        // written.
        return new ProvinceBean(source);
    }

    @Override
    public ProvinceBean[] newArray(int size) {
        return new ProvinceBean[size];
    }
}
