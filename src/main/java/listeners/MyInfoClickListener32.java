/*
 * Forwards each click that DebouncingOnClickListener lets through to MyInfoFragment.onViewClicked,
 * passing the clicked view.
 */
package listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.home.view.fragment.MyInfoFragment;
import com.galnovex.tmyc.home.view.fragment.MyInfoFragment_ViewBinding;

public class MyInfoClickListener32 extends DebouncingOnClickListener {
    public final MyInfoFragment_ViewBinding binding;
    public final MyInfoFragment fragment;

    public MyInfoClickListener32(MyInfoFragment_ViewBinding binding, MyInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Passing the view on lets onViewClicked tell which bound control fired.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
