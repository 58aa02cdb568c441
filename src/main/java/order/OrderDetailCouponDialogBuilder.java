/*
 * Fills the coupon dialog's view. It sets up a vertical list of the given coupons through
 * CouponAdapter, a confirm button that copies the activity's coupon name into the order screen,
 * and a close button that only dismisses the dialog.
 */
package order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.view.OrderDetailActivity;
import com.evlerel.common.widget.dialog.IDialog;

import java.util.List;

public class OrderDetailCouponDialogBuilder implements IDialog.OnBuildListener {
    public final OrderDetailActivity activity;
    public final List list;

    public OrderDetailCouponDialogBuilder(OrderDetailActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onBuildChildView(IDialog iDialog, View view, int i) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // A LinearLayoutManager built from only a context lays items out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new CouponAdapter(this, activity, R.layout.item_product_coupon, list, recyclerView));
        // Each listener receives this builder and the dialog, so both buttons dismiss the same
        // dialog instance.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new CouponConfirmClickListener(this, iDialog));
        view.findViewById(R.id.tv_close).setOnClickListener(new DialogDismissClickListener(this, iDialog));
    }
}
