/*
 * Passes debounced clicks on a car home view to the fragment's onClick, so repeat taps arriving
 * before the parent class re-enables itself are dropped.
 */
package app.mycar.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeFragment;
import com.galnovex.tmyc.mycar.view.fragment.MyCarHomeFragment_ViewBinding;

public class MyCarHomeClickListener6 extends DebouncingOnClickListener {
    public final MyCarHomeFragment_ViewBinding binding;
    public final MyCarHomeFragment fragment;

    public MyCarHomeClickListener6(MyCarHomeFragment_ViewBinding binding, MyCarHomeFragment myCarHomeFragment) {
        this.binding = binding;
        this.fragment = myCarHomeFragment;
    }
    /**
     * Handing over the view lets onClick branch on which view was tapped.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
