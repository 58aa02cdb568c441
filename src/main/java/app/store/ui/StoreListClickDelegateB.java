/*
 * Routes a debounced click from another store list view into the same activity onClick, passing
 * the tapped view on; the base listener ignores taps arriving too soon after the last one.
 */
package app.store.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.store.view.activity.StoreListActivity;
import com.galnovex.tmyc.store.view.activity.StoreListActivity_ViewBinding;

public class StoreListClickDelegateB extends DebouncingOnClickListener {

    public final StoreListActivity_ViewBinding binding;
    public final StoreListActivity activity;

    public StoreListClickDelegateB(StoreListActivity_ViewBinding binding, StoreListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
