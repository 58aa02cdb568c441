/*
 * Wraps a single RecyclerView adapter, fixed at construction, as the target of a whole-list
 * refresh.
 */
package order;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有列表适配器的一方，AdapterRefreshRunnable2 整体刷新它的适配器。
 */
public class AdapterHolder {
	public final RecyclerView.Adapter<?> adapter;

	public AdapterHolder(RecyclerView.Adapter<?> adapter){
		this.adapter = adapter;
	}
}
