/*
 * Clicks on the city option pass ButterKnife's debounce first. doClick runs only while a flag
 * shared by all debouncing listeners is set, and a runnable posted to the view sets it again, so a
 * double tap opens the city choice once.
 */
package app.store.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.store.view.activity.StoreListActivity;
import com.galnovex.tmyc.store.view.activity.StoreListActivity_ViewBinding;

/**
 * Debounced click of the store list's city option, forwarded to the activity's onClick.
 */
public class OptionCityClickListener extends DebouncingOnClickListener {
    public final StoreListActivity_ViewBinding binding;
    public final StoreListActivity activity;

    public OptionCityClickListener(StoreListActivity_ViewBinding binding, StoreListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
