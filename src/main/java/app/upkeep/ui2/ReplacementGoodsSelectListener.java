/*
 * Reacts to a pick in the goods-type popup by showing the chosen type's message in the activity's
 * tvTypeName and passing the type to the refresh fragment's changeOrderType.
 */
package app.upkeep.ui2;

import android.widget.TextView;

import app.filter.ReplacementGoodsTypePopup;

import com.galnovex.tmyc.upkeep.data.enums.ReplacementGoodsTypeEnum;
import com.galnovex.tmyc.upkeep.view.activity.ReplacementGoodsActivity;

public class ReplacementGoodsSelectListener implements ReplacementGoodsTypePopup.GoodsTypeListener {

    public final ReplacementGoodsActivity activity;

    public ReplacementGoodsSelectListener(ReplacementGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object o, int position) {
        TextView tvTypeName = activity.tvTypeName;
        // The popup item must be a ReplacementGoodsTypeEnum or this cast throws
        // ClassCastException; position is not used.
        ReplacementGoodsTypeEnum type = (ReplacementGoodsTypeEnum) o;
        tvTypeName.setText(type.getMessage());
        ReplacementGoodsActivity.getRefreshFragment(activity).changeOrderType(type);
    }
}
