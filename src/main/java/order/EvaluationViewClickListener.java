/*
 * A debounced click binding for the evaluation screen. The ButterKnife base drops rapid repeat
 * clicks, and each click it accepts goes to the activity's onClick along with the clicked view.
 */
package order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.galnovex.tmyc.order.view.OrderEvaluationActivivty_ViewBinding;

public class EvaluationViewClickListener extends DebouncingOnClickListener {
    public final OrderEvaluationActivivty_ViewBinding binding;
    public final OrderEvaluationActivivty activity;

    public EvaluationViewClickListener(OrderEvaluationActivivty_ViewBinding binding, OrderEvaluationActivivty activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
