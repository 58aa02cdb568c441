/*
 * Binds the goods parameter list in the attribute dialog, one ItemSkuAttrBean per row showing its
 * name and value. The adapter also holds a reference to its owning dialog.
 */
package itemdialog;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.item.view.dialog.ItemAttrDialog;
import com.galnovex.tmyc.upkeep.data.bean.ItemSkuAttrBean;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

/**
 * 商品参数：一行一个属性名和属性值
 */
public class ItemAttrAdapter extends SimpleRecyclerAdapter<ItemSkuAttrBean> {
    public final ItemAttrDialog owner;

    public ItemAttrAdapter(ItemAttrDialog owner, Context context, int layoutResource, List<ItemSkuAttrBean> data) {
        super(context, layoutResource, data);
        this.owner = owner;
    }

    @Override
    public void onBind(InnerViewHolder holder, ItemSkuAttrBean itemData, int position) {
        // Binding only sets text, so a recycled row shows only the current bean's name and value,
        // with nothing carried over from its earlier item.
        holder.setText(R.id.tv_name, itemData.getAttrName());
        holder.setText(R.id.tv_value, itemData.getAttrValue());
    }
}
