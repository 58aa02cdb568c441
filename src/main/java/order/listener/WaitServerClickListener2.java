/*
 * Hands clicks on a wait-server fragment view, after ButterKnife debouncing, to the fragment's
 * onViewClicked together with the view that was clicked.
 */
package order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.order.view.fragment.WaitServerFragment;
import com.galnovex.tmyc.order.view.fragment.WaitServerFragment_ViewBinding;

public class WaitServerClickListener2 extends DebouncingOnClickListener {
    public final WaitServerFragment_ViewBinding binding;
    public final WaitServerFragment fragment;

    public WaitServerClickListener2( WaitServerFragment_ViewBinding waitServerFragment_ViewBinding, WaitServerFragment waitServerFragment ) {
        this.binding = waitServerFragment_ViewBinding;
        this.fragment = waitServerFragment;
    }

    @Override
    public void doClick( View view ) {
        fragment.onViewClicked( view );
    }
}
