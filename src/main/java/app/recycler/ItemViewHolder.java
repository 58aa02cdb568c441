package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.list.WXHeader;

public class ItemViewHolder extends RecyclerView.ViewHolder {

   /**
    * Held weakly, so the node can be collected while the holder still exists; every accessor
    * checks for a cleared reference.
    */
   public WeakReference<WXComponent> itemRef;
   public int position;

   public boolean ready;

   public ItemViewHolder(WXComponent item, int position) {
      super(item.getHostView());
      this.position = position;
      this.itemRef = new WeakReference<WXComponent>(item);
      // Starts ready only if the node is already prepared.
      this.ready = item.isPrepared();
   }

   /**
    * Bind another item to the held item.
    */
   public void bindItem(WXComponent item) {
      if(this.itemRef != null && this.itemRef.get() != null) {
         itemRef.get().rebind(item);
         // A rebound node has to be prepared again before it counts as ready.
         ready = false;
      }
   }

   /**
    * Get the item associated with this holder
    */
   public WXComponent getItem() {
      return (itemRef != null ? itemRef.get() : null);
   }

   /**
    * Get the view representing the item
    */
   public View getView() {
      return itemView;
   }

   /**
    * Get the original position of the item in the collection.
    */
   public int getOriginalPosition() {
      return position;
   }

   /**
    * Return whether the item held in this view is a header or not.
    */
   public boolean isHeader() {
      return itemRef != null && itemRef.get() instanceof WXHeader;
   }

   /**
    * Get whether this item has been prepared and is ready to
    * be displayed.
    */
   public boolean isReady() { return ready;}
   /**
    * Prepares the held item and marks this holder as ready.
    */
   public void prepare () {
      if(this.itemRef != null && itemRef.get() != null) {
         itemRef.get().prepare();
         ready = true;
      }
   }

   public boolean canRecycle() {
      if(this.itemRef != null && itemRef.get() != null) {
         return itemRef.get().isPrepared();
      }
      // With no live node there is nothing left to prepare, so recycling is allowed.
      return true;
   }

   /**
    * preReady can only raise ready, never clear a ready state the node already reports.
    */
   public ItemViewHolder(WXComponent item, int position, boolean preReady) {
      this(item, position);
      // OR the two values.
      ready |= preReady;
   }

   public void setSelectedState(boolean value) {
      if(this.itemRef != null && itemRef.get() != null) {
         itemRef.get().setSelected(value);
      }
   }

   /**
    * Leaves itemRef null, so getItem returns null, isHeader returns false and canRecycle returns
    * true.
    */
   public ItemViewHolder(View v, int position) {
      super(v);
      this.position = position;
   }
}
