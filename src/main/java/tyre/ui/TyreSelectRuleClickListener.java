/*
 * Debounced click handler for views bound on the tyre rule screen; each click goes to that
 * activity's onClick.
 */
package tyre.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.tyre.view.activity.TyreSelectRuleActivity;
import com.galnovex.tmyc.tyre.view.activity.TyreSelectRuleActivity_ViewBinding;

public class TyreSelectRuleClickListener extends DebouncingOnClickListener {
    public final TyreSelectRuleActivity_ViewBinding binding;
    public final TyreSelectRuleActivity activity;

    public TyreSelectRuleClickListener(TyreSelectRuleActivity_ViewBinding binding, TyreSelectRuleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed along, so one activity handler serves every view bound to
        // this listener.
        this.activity.onClick(view);
    }
}
