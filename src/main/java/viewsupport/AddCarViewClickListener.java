/*
 * DebouncingOnClickListener filters rapid repeated taps and then calls doClick. doClick hands the
 * tapped view unchanged to the car list activity's onClick, and that activity is fixed at
 * construction.
 */
package viewsupport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.mycar.view.activity.MyCarListActivity;
import com.galnovex.tmyc.mycar.view.activity.MyCarListActivity_ViewBinding;

/**
 * 全部爱车页面的防抖点击代理
 */
public class AddCarViewClickListener extends DebouncingOnClickListener {

    public final MyCarListActivity target;

    public AddCarViewClickListener(MyCarListActivity_ViewBinding binding, MyCarListActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
