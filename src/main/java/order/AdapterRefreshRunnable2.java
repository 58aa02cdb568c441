/*
 * A Runnable that redraws every row of the adapter held by an AdapterHolder when run.
 */
package order;

public class AdapterRefreshRunnable2 implements Runnable {
	public final AdapterHolder host;
	
	public AdapterRefreshRunnable2(AdapterHolder host){
		this.host = host;
	}

	@Override
	public void run() {
		host.adapter.notifyDataSetChanged();
	}
}
