/*
 * In edit mode, writes the number field's new value onto the item, shows it in the row as "x N",
 * and posts a bus event so the upkeep page recomputes its items and total price.
 */
package listener;

import com.blankj.utilcode.util.BusUtils;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.galnovex.tmyc.upkeep.holder.UpkeepItemHolder;
import com.galnovex.tmyc.upkeep.view.activity.UpkeepActivity;
import com.evlerel.common.widget.NumberEditTextView;

/**
 * 编辑模式下修改购买数量，并重新合计
 */
public class NumberChangeListener implements NumberEditTextView.changeListener {
    public final UpkeepItemHolder holder;
    public final ItemDetailBean item;

    public NumberChangeListener(UpkeepItemHolder holder, ItemDetailBean item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onChange(String currentNumber, NumberEditTextView numberEditTextView) {
        // Integer.parseInt throws on empty or non-digit text.
        item.setBuyNum(Integer.parseInt(currentNumber));
        holder.tvItemNum.setText("x " + currentNumber);
        // Posted last, after the item holds the new count, so the recompute works from the updated
        // quantity.
        BusUtils.post(UpkeepActivity.TAG_COMPUTE_ITEMSINFO_AND_PRICE);
    }
}
