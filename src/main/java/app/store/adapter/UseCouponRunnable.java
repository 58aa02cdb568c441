/*
 * Runs the coupon selection after a row tap. Coupons with draw status 3 or 4 are ignored.
 * Otherwise the dialog closes when the list is checkable, and the select callback, if one is set,
 * receives the coupon.
 */
package app.store.adapter;

public class UseCouponRunnable implements Runnable {
    public final CouponClickListener listener;

    public UseCouponRunnable(CouponClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.coupon.getUserDrawStatus() == 3 || listener.coupon.getUserDrawStatus() == 4) {
            return;
        }
        if (listener.adapter.buildListener.checkable) {
            listener.adapter.dialog.dismiss();
        }
        if (listener.adapter.buildListener.callback != null) {
            listener.adapter.buildListener.callback.onSelect(listener.coupon);
        }
    }
}
