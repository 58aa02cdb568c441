/*
 * Click listener holding a view binding and a VipCardBarFragment. Clicks that the debouncing base
 * lets through are handed to the fragment's onClick along with the clicked view.
 */
package upkeep;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.upkeep.view.fragment.VipCardBarFragment;
import com.galnovex.tmyc.upkeep.view.fragment.VipCardBarFragment_ViewBinding;

public class VipCardBarClickListener extends DebouncingOnClickListener {
    public final VipCardBarFragment fragment;
    public final VipCardBarFragment_ViewBinding binding;

    public VipCardBarClickListener(VipCardBarFragment_ViewBinding binding, VipCardBarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
