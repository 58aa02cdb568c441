/*
 * Click listener holding a view binding and an UpkeepBottomBarFragment. Every click that the
 * debouncing base class passes to doClick goes on to the fragment's onClick with the clicked view.
 */
package upkeep;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.upkeep.view.fragment.UpkeepBottomBarFragment;
import com.galnovex.tmyc.upkeep.view.fragment.UpkeepBottomBarFragment_ViewBinding;

public class UpkeepBottomBarTabClickListener extends DebouncingOnClickListener {
    public final UpkeepBottomBarFragment fragment;
    public final UpkeepBottomBarFragment_ViewBinding binding;

    public UpkeepBottomBarTabClickListener(UpkeepBottomBarFragment_ViewBinding binding, UpkeepBottomBarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
