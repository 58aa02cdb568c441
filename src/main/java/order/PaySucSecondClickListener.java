/*
 * A debounced ButterKnife click binding for the payment success screen. Repeat taps inside the
 * debounce window are dropped, and each accepted click goes to the activity's onViewClicked along
 * with the clicked view.
 */
package order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.order.view.PaySucActivity;
import com.galnovex.tmyc.order.view.PaySucActivity_ViewBinding;

public class PaySucSecondClickListener extends DebouncingOnClickListener {
    public final PaySucActivity_ViewBinding binding;
    public final PaySucActivity activity;

    public PaySucSecondClickListener(PaySucActivity_ViewBinding binding, PaySucActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
