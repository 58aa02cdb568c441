/*
 * Forwards a debounced click on the service list screen to the activity's onViewClicked handler.
 * The ButterKnife base class drops taps that arrive too soon after the previous one.
 */
package app.store.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.store.view.activity.StoreServiceListActivity;
import com.galnovex.tmyc.store.view.activity.StoreServiceListActivity_ViewBinding;

public class ServiceListClickListener extends DebouncingOnClickListener {

    public final StoreServiceListActivity_ViewBinding binding;
    public final StoreServiceListActivity activity;

    public ServiceListClickListener(StoreServiceListActivity_ViewBinding binding, StoreServiceListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
