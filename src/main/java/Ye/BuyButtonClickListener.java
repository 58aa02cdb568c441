/*
 * The click passes through ButterKnife's debounce before it is forwarded. doClick runs only while
 * the shared enabled flag is set, and a runnable posted to the view sets it again, so repeated
 * taps on the buy button count once.
 */
package Ye;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.item.view.activity.ItemDetailActivity;
import com.galnovex.tmyc.item.view.activity.ItemDetailActivity_ViewBinding;

/**
 * Debounced click from the item detail binding, handed to the activity's onClick.
 */
public class BuyButtonClickListener extends DebouncingOnClickListener {
    public final ItemDetailActivity_ViewBinding binding;
    public final ItemDetailActivity activity;

    public BuyButtonClickListener(ItemDetailActivity_ViewBinding binding, ItemDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
