/*
 * Forwards debounced clicks in the item comment section to the fragment's onClick. The fragment
 * gets the clicked view and can tell the section's controls apart, while the base class drops
 * rapid repeat taps.
 */
package listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.item.view.fragment.ItemDetailCommentFragment;
import com.galnovex.tmyc.item.view.fragment.ItemDetailCommentFragment_ViewBinding;

/**
 * Debounced click from the comment section's binding, handed to the fragment's onClick.
 */
public class FragmentClickListener extends DebouncingOnClickListener {
    public final ItemDetailCommentFragment_ViewBinding binding;
    public final ItemDetailCommentFragment fragment;

    public FragmentClickListener(ItemDetailCommentFragment_ViewBinding binding, ItemDetailCommentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
