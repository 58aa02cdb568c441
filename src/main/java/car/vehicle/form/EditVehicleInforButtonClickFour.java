/*
 * Routes a debounced click from a view bound by EditVehicleInforActivity_ViewBinding into the
 * activity's single onClick.
 */
package car.vehicle.form;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.car.view.EditVehicleInforActivity;
import com.galnovex.tmyc.car.view.EditVehicleInforActivity_ViewBinding;

/**
 * 把点击转交给 EditVehicleInforActivity.onClick。
 */
public class EditVehicleInforButtonClickFour extends DebouncingOnClickListener {

    public final EditVehicleInforActivity_ViewBinding binding;
    public final EditVehicleInforActivity activity;

    public EditVehicleInforButtonClickFour(EditVehicleInforActivity_ViewBinding binding,
                                           EditVehicleInforActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onClick serves several views, so the view is passed on unchanged for it
        // to tell them apart.
        activity.onClick(view);
    }
}
