/*
 * Routes clicks on the empty-car screen to the fragment's onClick. The debouncing parent class
 * drops repeat clicks that arrive before it re-enables itself on the main thread.
 */
package app.mycar.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeEmptyFragment;
import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeEmptyFragment_ViewBinding;

public class MyCarEmptyClickListener extends DebouncingOnClickListener {
    public final MyCarHomeEmptyFragment_ViewBinding binding;
    public final MyCarHomeEmptyFragment fragment;

    public MyCarEmptyClickListener(MyCarHomeEmptyFragment_ViewBinding binding, MyCarHomeEmptyFragment myCarHomeFragment) {
        this.binding = binding;
        this.fragment = myCarHomeFragment;
    }
    /**
     * The clicked view is passed on so onClick can tell views apart.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
