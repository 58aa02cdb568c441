/*
 * Sends a debounced click from a third store list view to the activity's onClick with the tapped
 * view; rapid repeat taps are dropped by the base listener before reaching it.
 */
package app.store.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.store.view.activity.StoreListActivity;
import com.galnovex.tmyc.store.view.activity.StoreListActivity_ViewBinding;

public class StoreListClickDelegateC extends DebouncingOnClickListener {

    public final StoreListActivity_ViewBinding binding;
    public final StoreListActivity activity;

    public StoreListClickDelegateC(StoreListActivity_ViewBinding binding, StoreListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
