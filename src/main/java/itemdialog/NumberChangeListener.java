/*
 * Handles changes to the buy dialog's quantity field. It stores the count on the item and passes
 * it on to the store section once that section exists. It also decides whether the buy button is
 * enabled.
 */
package itemdialog;

import com.galnovex.tmyc.item.view.dialog.ItemBuyDialog;
import com.galnovex.tmyc.upkeep.data.bean.ItemDetailBean;
import com.evlerel.common.widget.NumberEditTextView;

/**
 * 购买数量：记入商品，门店服务价随数量变化，数量为 0 或没有门店时不能购买
 */
public class NumberChangeListener implements NumberEditTextView.changeListener {
    public final ItemBuyDialog dialog;
    public final ItemDetailBean item;

    public NumberChangeListener(ItemBuyDialog dialog, ItemDetailBean item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onChange(String currentNumber, NumberEditTextView numberEditTextView) {
        // parseInt throws NumberFormatException on empty or non-numeric text, so the number view
        // must report digit strings only.
        int num = Integer.parseInt(currentNumber);
        item.setBuyNum(num);
        // 对话框打开时先置数量 1，门店区随后才建（它自 1 起算）
        if (ItemBuyDialog.storeHolderOf(dialog) != null) {
            ItemBuyDialog.storeHolderOf(dialog).setQuantity(num);
        }
        // Buying needs a positive count and a chosen store: 3 with no store stays disabled, and 0
        // with a store also stays disabled.
        ItemBuyDialog.buyButtonOf(dialog).setEnabled(num > 0 && ItemBuyDialog.storeOf(dialog) != null);
    }
}
