/*
 * Fills the coupon dialog's view once SimpleDialog inflates it. It sets up a vertical list,
 * creates a CouponAdapter over the coupons, stores that adapter in the manager before attaching
 * it, and wires the cancel button. The checkable flag and callback are held here so
 * UseCouponRunnable can reach them through the adapter.
 */
package app.store.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.order.bean.coupon.CouponRo;
import com.evlerel.common.widget.dialog.IDialog;

import java.util.List;

public class CouponListBuildListener implements IDialog.OnBuildListener {
    public final CouponDialogManager manager;
    public final List<CouponRo> coupons;
    public final boolean checkable;
    public final CouponDialogManager.CouponSelectListener callback;

    public CouponListBuildListener(CouponDialogManager couponDialogManager, List<CouponRo> couponRoList, boolean checkable, CouponDialogManager.CouponSelectListener callback) {
        this.manager = couponDialogManager;
        this.coupons = couponRoList;
        this.checkable = checkable;
        this.callback = callback;
    }

    @Override
    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
        RecyclerView couponRV = view.findViewById(R.id.couponRV);
        couponRV.setLayoutManager(new LinearLayoutManager(dialog.getContext()));

        // Storing the adapter in the manager makes isDialogShowing true, which turns later
        // showCouponDialog and refreshCoupons calls into data swaps.
        CouponDialogManager.setAdapter(manager,new CouponAdapter(this, dialog.getContext(), R.layout.auto_coupon_item, coupons, dialog, couponRV));
        couponRV.setAdapter(CouponDialogManager.getAdapter(manager));
        view.findViewById(R.id.cancelButton).setOnClickListener(new CancelClickListener(this, dialog));


    }
}
