/*
 * Debounced ButterKnife click for an upkeep row. Rapid repeats are dropped by the base class, and
 * each accepted click goes to the holder's shared onClick, which receives the view and can branch
 * on it.
 */
package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.upkeep.holder.UpkeepItemHolder;
import com.galnovex.tmyc.upkeep.holder.UpkeepItemHolder_ViewBinding;

/**
 * Debounced click from the item row's binding, handed to the holder's onClick.
 */
public class DeleteClickListener extends DebouncingOnClickListener {
    public final UpkeepItemHolder_ViewBinding binding;
    public final UpkeepItemHolder holder;

    public DeleteClickListener(UpkeepItemHolder_ViewBinding binding, UpkeepItemHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClick(view);
    }
}
