/*
 * Debounced click listener for the upkeep screen that passes each accepted click to the activity's
 * onClick.
 */
package app.upkeep.ui2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity_ViewBinding;

public class UpkeepBindingClickListenerC extends DebouncingOnClickListener{

    public final UpkeepActivity_ViewBinding binding;
    public final UpkeepActivity activity;

    public UpkeepBindingClickListenerC(UpkeepActivity_ViewBinding binding, UpkeepActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for clicks the butterknife base class lets through, so a fast double tap reaches
     * the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
