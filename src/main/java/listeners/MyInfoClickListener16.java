/*
 * Debounced click handler for the profile fragment that passes the tapped view to onViewClicked,
 * so one fragment method receives clicks from every listener of this kind. The base class drops
 * repeat taps that arrive too quickly.
 */
package listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.home.view.fragment.MyInfoFragment;
import com.galnovex.tmyc.home.view.fragment.MyInfoFragment_ViewBinding;

public class MyInfoClickListener16 extends DebouncingOnClickListener {
    public final MyInfoFragment_ViewBinding binding;
    public final MyInfoFragment fragment;

    public MyInfoClickListener16(MyInfoFragment_ViewBinding binding,MyInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
