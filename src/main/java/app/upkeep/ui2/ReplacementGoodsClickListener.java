/*
 * Debounced click handler for the replacement-goods screen that hands each click the butterknife
 * base class lets through to the activity's onClick, so a fast double tap reaches it once.
 */
package app.upkeep.ui2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.upkeep.view.activity.ReplacementGoodsActivity;
import com.galnovex.tmyc.upkeep.view.activity.ReplacementGoodsActivity_ViewBinding;

public class ReplacementGoodsClickListener extends DebouncingOnClickListener {

    public final ReplacementGoodsActivity_ViewBinding binding;
    public final ReplacementGoodsActivity activity;

    public ReplacementGoodsClickListener(ReplacementGoodsActivity_ViewBinding binding, ReplacementGoodsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class calls this from onClick only while clicks are enabled.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
