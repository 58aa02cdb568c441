/*
 * Debounced click handler for the car-number screen: the ButterKnife base class filters rapid
 * repeat clicks and passes the rest to doClick, which hands the view to the activity's onClick.
 */
package carlistener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.mycar.view.activity.PerfectCarNumberActivity;
import com.galnovex.tmyc.mycar.view.activity.PerfectCarNumberActivity_ViewBinding;

/**
 * 补充车牌页面的防抖点击代理
 */
public class PerfectCarSaveClickListener extends DebouncingOnClickListener {

    public final PerfectCarNumberActivity target;

    public PerfectCarSaveClickListener(PerfectCarNumberActivity_ViewBinding binding, PerfectCarNumberActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
