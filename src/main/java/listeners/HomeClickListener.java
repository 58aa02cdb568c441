/*
 * Click handler for the home fragment that calls its onViewClicked with no arguments, whichever
 * view fired. It extends ButterKnife's debouncing listener, so repeat taps arriving too quickly
 * never reach doClick.
 */
package listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.home.view.fragment.HomeFragment;
import com.galnovex.tmyc.home.view.fragment.HomeFragment_ViewBinding;

public class HomeClickListener extends DebouncingOnClickListener {
    public final HomeFragment_ViewBinding binding;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment_ViewBinding binding,HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.onViewClicked();
    }
}
