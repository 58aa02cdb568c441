/*
 * Forwards a click to YuyueActivity's onViewClicked along with the tapped view.
 * DebouncingOnClickListener drops extra clicks that arrive before its reset runs on the main
 * thread.
 */
package order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.order.view.YuyueActivity;
import com.galnovex.tmyc.order.view.YuyueActivity_ViewBinding;

public class YuyueActivityClickListener1 extends DebouncingOnClickListener {
  public final YuyueActivity_ViewBinding binding;
  public final YuyueActivity activity;

  public YuyueActivityClickListener1(
    YuyueActivity_ViewBinding binding, YuyueActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged so the activity can branch on it.
    activity.onViewClicked(view);
  }
}
