/*
 * Redraws the coupon list of a coupon item listener; it is posted to that list's RecyclerView
 * after a coupon is tapped.
 */
package order;

public class AdapterRefreshRunnable implements Runnable {
	public final CouponItemClickListener host;
	
	public AdapterRefreshRunnable(CouponItemClickListener host){
		this.host = host;
	}

	@Override
	public void run() {
		host.adapter.notifyDataSetChanged();
	}
}
