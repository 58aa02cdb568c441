/*
 * Debounced click handler that passes clicks on one bound tyre list view to the activity's shared
 * onClick.
 */
package tyre.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.tyre.view.activity.TyreListActivity;
import com.galnovex.tmyc.tyre.view.activity.TyreListActivity_ViewBinding;

public class TyreListClickListener4 extends DebouncingOnClickListener {
    public final TyreListActivity_ViewBinding binding;
    public final TyreListActivity activity;

    public TyreListClickListener4(TyreListActivity_ViewBinding binding, TyreListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife's debouncing base drops clicks that arrive before the previous one is
        // handled, so onClick runs once per burst.
        this.activity.onClick(view);
    }
}
