/*
 * Passes a debounced click from a store list view to the activity's shared onClick, handing over
 * the tapped view unchanged; taps that follow too quickly after the previous one are dropped.
 */
package app.store.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.store.view.activity.StoreListActivity;
import com.galnovex.tmyc.store.view.activity.StoreListActivity_ViewBinding;

public class StoreListClickDelegateA extends DebouncingOnClickListener {

    public final StoreListActivity_ViewBinding binding;
    public final StoreListActivity activity;

    public StoreListClickDelegateA(StoreListActivity_ViewBinding binding, StoreListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
