/*
 * Connects the city option of the store tab to StoreTabFragment. Butter Knife's
 * DebouncingOnClickListener receives the raw click and, unless another click was just accepted,
 * calls doClick, which hands the view to the fragment.
 */
package listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.store.view.fragment.StoreTabFragment;
import com.galnovex.tmyc.store.view.fragment.StoreTabFragment_ViewBinding;

/**
 * Debounced click of the store tab's city option, forwarded to the fragment's onClick.
 */
public class OptionCityClickListener extends DebouncingOnClickListener {
    public final StoreTabFragment_ViewBinding binding;
    public final StoreTabFragment fragment;

    public OptionCityClickListener(StoreTabFragment_ViewBinding binding, StoreTabFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment receives the clicked view itself, so its onClick has to tell this option
        // apart from the sort and service options by that view.
        fragment.onClick(view);
    }
}
