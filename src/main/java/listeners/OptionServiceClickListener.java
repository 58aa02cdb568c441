/*
 * Connects the service option of the store tab to StoreTabFragment: the debouncing base accepts
 * the click and calls doClick, which passes the view on unchanged.
 */
package listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.store.view.fragment.StoreTabFragment;
import com.galnovex.tmyc.store.view.fragment.StoreTabFragment_ViewBinding;

/**
 * Debounced click of the store tab's service option, forwarded to the fragment's onClick.
 */
public class OptionServiceClickListener extends DebouncingOnClickListener {
    public final StoreTabFragment_ViewBinding binding;
    public final StoreTabFragment fragment;

    public OptionServiceClickListener(StoreTabFragment_ViewBinding binding, StoreTabFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The city, service and sort listeners all call the same onClick, so the fragment must
        // branch on the view it receives.
        fragment.onClick(view);
    }
}
