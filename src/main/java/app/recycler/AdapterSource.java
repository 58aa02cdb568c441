/*
 * Declares the callbacks an adapter can delegate to: holder creation and binding, item count, view
 * types, stable ids and recycling hooks.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterSource<T extends RecyclerView.ViewHolder> {

   public T createViewHolder(ViewGroup parent, int viewType);

   public void bindViewHolder(T holder, int position);

   public int getItemCount();

   public int getItemViewType(int position);

   public boolean onFailedToRecycleView(T holder);

   public void onViewRecycled(T holder);

   public long getItemId(int position);
}
