/*
 * Forwards a click to the confirm activity's onViewClicked along with the tapped view.
 * DebouncingOnClickListener drops extra clicks that arrive before its reset runs on the main
 * thread.
 */
package order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.galnovex.tmyc.order.view.OrderConfirmActivity_ViewBinding;

public class OrderConfirmActivityClickListener10 extends DebouncingOnClickListener {
  public final OrderConfirmActivity_ViewBinding binding;
  public final OrderConfirmActivity activity;

  public OrderConfirmActivityClickListener10(
    OrderConfirmActivity_ViewBinding binding, OrderConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged, so a single handler can branch on which view was
    // tapped.
    activity.onViewClicked(view);
  }
}
