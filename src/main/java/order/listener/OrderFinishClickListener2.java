/*
 * Forwards a click on one of the order-finish fragment's views, after ButterKnife debouncing, to
 * the fragment's onViewClicked together with the view that was tapped.
 */
package order.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.order.view.fragment.OrderFinishFragment;
import com.galnovex.tmyc.order.view.fragment.OrderFinishFragment_ViewBinding;

public class OrderFinishClickListener2 extends DebouncingOnClickListener {
    public final OrderFinishFragment_ViewBinding binding;
    public final OrderFinishFragment fragment;

    public OrderFinishClickListener2( OrderFinishFragment_ViewBinding orderFinishFragment_ViewBinding, OrderFinishFragment orderFinishFragment ) {
        this.binding = orderFinishFragment_ViewBinding;
        this.fragment = orderFinishFragment;
    }

    @Override
    public void doClick( View view ) {
        fragment.onViewClicked( view );
    }
}
