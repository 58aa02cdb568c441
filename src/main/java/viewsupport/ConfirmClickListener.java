/*
 * Passes clicks that the ButterKnife debouncer lets through to the bind-card screen's onClick.
 */
package viewsupport;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.mycar.view.activity.MyCarBindVipActivity;
import com.galnovex.tmyc.mycar.view.activity.MyCarBindVipActivity_ViewBinding;

/**
 * 车辆绑定会员卡页面的防抖点击代理
 */
public class ConfirmClickListener extends DebouncingOnClickListener {

    public final MyCarBindVipActivity target;

    public ConfirmClickListener(MyCarBindVipActivity_ViewBinding binding, MyCarBindVipActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The activity's handler does the work; this class adds only the debounce of its base
        // class.
        target.onClick(v);
    }
}
