/*
 * Forwards every click that passes the inherited ButterKnife debouncing to
 * SingleCarBindVipActivity.onClick, so quick repeat taps on the bound view are dropped.
 */
package carlistener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galnovex.tmyc.mycar.view.activity.SingleCarBindVipActivity;
import com.galnovex.tmyc.mycar.view.activity.SingleCarBindVipActivity_ViewBinding;

/**
 * 单车绑定会员卡页面的防抖点击代理
 */
public class NewCarAddClickListener extends DebouncingOnClickListener {

    public final SingleCarBindVipActivity target;

    public NewCarAddClickListener(SingleCarBindVipActivity_ViewBinding binding, SingleCarBindVipActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed on unchanged as the source.
        target.onClick(v);
    }
}
