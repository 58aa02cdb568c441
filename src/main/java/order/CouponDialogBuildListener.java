/*
 * Fills the coupon dialog's content view when the dialog is built: a vertical coupon list plus
 * save and close buttons. The adapter and both button listeners get this object as host, which is
 * how they reach the confirm activity and its orderInfo. The dialog passed in is handed to each
 * button listener so either one can dismiss it.
 */
package order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.view.OrderConfirmActivity;
import com.evlerel.common.widget.dialog.IDialog;

import java.util.List;

public class CouponDialogBuildListener implements IDialog.OnBuildListener {
    public final OrderConfirmActivity activity;
    /**
     * Raw list that CouponListAdapter receives as its CouponRo items.
     */
    public final List list;

    public CouponDialogBuildListener(OrderConfirmActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onBuildChildView(IDialog dialog, View view, int i) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // A RecyclerView lays out nothing without a layout manager; LinearLayoutManager defaults
        // to vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter also gets the RecyclerView so that item clicks can post refreshes to it.
        CouponListAdapter couponListAdapter = new CouponListAdapter(this, activity, R.layout.dialog_item, list, recyclerView);
        recyclerView.setAdapter(couponListAdapter);
        view.findViewById(R.id.tv_save).setOnClickListener(new CouponConfirmClickListener2(this, dialog));
        view.findViewById(R.id.iv_close).setOnClickListener(new CouponDialogCancelClickListener(this, dialog));
    }
}
