/*
 * Routes a debounced click from a view bound by UploadDrivingLicenseFragment_ViewBinding into the
 * fragment's single onClick.
 */
package car.vehicle.form;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.car.view.UploadDrivingLicenseFragment;
import com.galnovex.tmyc.car.view.UploadDrivingLicenseFragment_ViewBinding;

/**
 * 把点击转交给 UploadDrivingLicenseFragment.onClick。
 */
public class UploadDrivingLicenseClickListener extends DebouncingOnClickListener {

    public final UploadDrivingLicenseFragment_ViewBinding binding;
    public final UploadDrivingLicenseFragment fragment;

    public UploadDrivingLicenseClickListener(UploadDrivingLicenseFragment_ViewBinding binding,
                                             UploadDrivingLicenseFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment's onClick serves several views, so the view is passed on unchanged for it
        // to tell them apart.
        fragment.onClick(view);
    }
}
