/*
 * Handles the sort popup on the tyre list. A pick shows the chosen label, restores the header
 * styling, and reloads the list with a search option that carries only the order type.
 */
package tyre.ui;

import android.graphics.drawable.Drawable;

import app.popup.SortPopup;

import com.blankj.utilcode.util.ColorUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.tyre.data.option.UpkeepTyreSearchOption;
import com.galnovex.tmyc.tyre.view.activity.TyreListActivity;

public class OrderTypeSelectListener implements SortPopup.SortListener {
    public final TyreListActivity activity;

    public OrderTypeSelectListener(TyreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int index) {
        // Header styling is restored before the label changes, since a pick also closes the popup.
        this.onDismiss();

        this.activity.tvOrderType.setText((String) item);

        // A fresh option is built for each pick, so only the order type is applied here.
        UpkeepTyreSearchOption searchOption = new UpkeepTyreSearchOption();

        // The item's position in the popup is passed on directly as the order type code.
        searchOption.setOrderType(index);

        this.activity.refreshFragment.applySearchOption(searchOption);
    }

    @Override
    public void onDismiss() {
        this.activity.tvOrderType.setTextColor(ColorUtils.getColor(R.color.order_type_selected));

        Drawable drawable = this.activity.getResources().getDrawable(R.drawable.ic_sort_arrow);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.activity.tvOrderType.setCompoundDrawables(null, null, drawable, null);
    }
}
