/*
 * Removes a chosen goods item from its shared list, then copies the removed item's quantity into
 * the oil capacity of the list's new first element. It then redraws the item list and posts
 * "tag_compute_itemsinfo_and_price". The list must still hold an element after the removal, since
 * index 0 is read.
 */
package app.upkeep.ui;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.holder.UpkeepItemHolder;

import java.util.List;

/**
 * 说明：{@link UpkeepItemAdapter} 中已选商品的删除监听
 *
 */
public class ItemRemovedListener implements UpkeepItemHolder.DeleteListener {

    public final ItemDetailBean item;
    public final List items;
    public final UpkeepItemAdapter itemsAdapter;

    public ItemRemovedListener(UpkeepItemAdapter upkeepItemAdapter,
                        List itemList,
                        ItemDetailBean itemDetail){
        this.itemsAdapter = upkeepItemAdapter;
        this.items=itemList;
        this.item = itemDetail;
    }

    @Override
    public void onDelete() {
        //删除已选商品
        items.remove(item);
        ((ItemDetailBean)items.get(0)).setOilCapacity(item.getItemQuantity());
        itemsAdapter.notifyDataSetChanged();

        BusUtils.post("tag_compute_itemsinfo_and_price");
    }
}
