/*
 * Forwards a click on one DebugActivity view to DebugActivity.onClick, with quick repeated taps
 * merged by Butter Knife.
 */
package app.main.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.main.view.DebugActivity;
import com.galnovex.tmyc.main.view.DebugActivity_ViewBinding;

public class DebugActivityClickListener5 extends DebouncingOnClickListener {

    public final DebugActivity_ViewBinding binding;
    public final DebugActivity activity;

    public DebugActivityClickListener5(DebugActivity_ViewBinding binding, DebugActivity activity) {this.binding = binding;this.activity = activity;}

    /**
     * Called from the base onClick when its shared flag allows; clicks before the flag's
     * main-thread reset are ignored.
     */
    @Override
    public void doClick(View view) { activity.onClick(view);}
}
