/*
 * A RecyclerView adapter that forwards holder creation, binding, counts, view types, ids and
 * recycle events to an AdapterSource. Most of these calls fall back to an empty or default answer
 * when the callback is null. It also makes header holders full-span in staggered grids and clears
 * a holder's selected state when it leaves the window.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DelegatingAdapter<T extends ItemViewHolder> extends RecyclerView.Adapter<T> {
   public AdapterSource callback;
   public DelegatingAdapter(AdapterSource callback) {
      this.callback = callback;
   }

   public void onBindViewHolder(T holder, int position) {
      if (this.callback != null) {
         this.callback.bindViewHolder(holder, position);
      }
   }

   @Override
   public void onViewAttachedToWindow (T holder){
      super.onViewAttachedToWindow(holder);
      if (holder != null && holder.isHeader()) {
         ViewGroup.LayoutParams viewLayoutParams = holder.itemView.getLayoutParams();
         // setFullSpan lets the header stretch across all columns of a staggered grid.
         if (viewLayoutParams != null && viewLayoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) viewLayoutParams).setFullSpan(true);
         }
      }
   }

   @Override
   public void onViewDetachedFromWindow(T holder) {
      super.onViewDetachedFromWindow(holder);
      if(holder != null) {
         holder.setSelectedState(false);
      }
   }

   @Override
   public void onViewRecycled(T holder) {
      if(callback != null){
         callback.onViewRecycled(holder);
      }
      super.onViewRecycled(holder);
   }

   public int getItemCount() {
      // With no callback the adapter reports zero items, so nothing is created or bound.
      return (callback != null ? callback.getItemCount() : 0);
   }

   @Override
   public long getItemId(int position) {
      return callback.getItemId(position);
   }

   public int getItemViewType(int position) {
      // Without a callback, each position becomes its own view type.
      return (callback != null ? callback.getItemViewType(position) : position);
   }

   public T onCreateViewHolder(ViewGroup parent, int viewType) {
      return (callback != null ? (T)callback.createViewHolder(parent, viewType) : null);
   }

   @Override
   public boolean onFailedToRecycleView(T holder) {
      return (callback != null ? callback.onFailedToRecycleView(holder) : super.onFailedToRecycleView(holder));
   }
}
