/*
 * Sends debounced clicks from a waiting-good fragment view into that fragment's onViewClicked,
 * where the view argument tells which control fired.
 */
package order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.order.view.fragment.WaitingGoodFragment;
import com.galnovex.tmyc.order.view.fragment.WaitingGoodFragment_ViewBinding;

public class WaitingGoodClickListener3 extends DebouncingOnClickListener {
    public final WaitingGoodFragment_ViewBinding binding;
    public final WaitingGoodFragment fragment;

    public WaitingGoodClickListener3( WaitingGoodFragment_ViewBinding waitingGoodFragment_ViewBinding, WaitingGoodFragment waitingGoodFragment ) {
        this.binding = waitingGoodFragment_ViewBinding;
        this.fragment = waitingGoodFragment;
    }

    @Override
    public void doClick( View view ) {
        fragment.onViewClicked( view );
    }
}
