/*
 * Recycler adapter for the category dialog. Each row shows a category name, a collapsible block of
 * item rows and the category's total price. onBind builds one item holder per item under each
 * installation location, filtered by the item category's show type. While building them it sums
 * price times quantity and prints the sum as a whole part and two decimals. Tapping the row title
 * toggles the block and swaps the arrow icon.
 */
package app.upkeep.dialog;

import text.StringUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepCategorysBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepInstallationLocationAndItemsBean;
import com.galnovex.tmyc.upkeep.data.bean.UpkeepItemCategorysBean;
import com.galnovex.tmyc.upkeep.holder.UpkeepQingDanItemHolder;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class UpkeepCategoryAdapter extends SimpleRecyclerAdapter<UpkeepCategorysBean> {

    private final UpkeepCategoryDialog owner;

    public UpkeepCategoryAdapter(UpkeepCategoryDialog owner, Context context, int layoutRid, List<UpkeepCategorysBean> dataList) {
        super(context, layoutRid, dataList);
        this.owner = owner;
    }

    @Override
    public void onBind(InnerViewHolder viewHolder, UpkeepCategorysBean data, int position) {
        LinearLayout llHide = (LinearLayout) viewHolder.getViewById(R.id.ll_hide);
        TextView upkeepCategoryName = (TextView) viewHolder.getViewById(R.id.tv_upkeep_category_name);
        ImageView ivArrow = (ImageView) viewHolder.getViewById(R.id.iv_arrow);
        upkeepCategoryName.setText(data.getUpkeepName());
        // Rows are recycled, so item views left from a previous binding must be cleared before
        // adding new ones. Otherwise they would pile up.
        llHide.removeAllViews();

        int totalPrice = 0;
        for (UpkeepItemCategorysBean itemCategorysBean : data.getUpkeepItemCategorys()) {
            for (UpkeepInstallationLocationAndItemsBean boItemsBean : itemCategorysBean.getInstallationLocations()) {
                // With a null show type every location is kept. Type 1 skips install id 21, type 2
                // keeps only install id 21, and any other value keeps all.
                if (itemCategorysBean.getShowType() != null) {
                    if (itemCategorysBean.getShowType() == 1 && boItemsBean.getInstallId() == 21) {
                        continue;
                    }
                    if (itemCategorysBean.getShowType() == 2 && boItemsBean.getInstallId() != 21) {
                        continue;
                    }
                }
                for (int i = 0; i < boItemsBean.getItemList().size(); i++) {
                    UpkeepQingDanItemHolder upkeepQingDanItemHolder = new UpkeepQingDanItemHolder(owner.getContext());
                    upkeepQingDanItemHolder.setData(boItemsBean.getItemList().get(i));
                    // Only the last item of each location hides its bottom line, so a separator is
                    // drawn between items but not after the group.
                    if (i == boItemsBean.getItemList().size() - 1) {
                        upkeepQingDanItemHolder.hideBottomLine();
                    }
                    if (!StringUtils.isEmpty(boItemsBean.getInstallName())) {
                        upkeepQingDanItemHolder.setInstallName(boItemsBean.getInstallName());
                    }
                    llHide.addView(upkeepQingDanItemHolder.getRootView());
                    // Prices are summed as ints in hundredths, for example itemPrice 1999 with
                    // buyNum 2 adds 3998.
                    totalPrice += (boItemsBean.getItemList().get(i).getItemPrice()) * (boItemsBean.getItemList().get(i).getBuyNum());
                }
            }
        }
        // The total is split into a larger whole part and a two-digit remainder. For example, 3998
        // shows as "¥", then "39" at 18dp, then ".98".
        SpanUtils.with((TextView) viewHolder.getViewById(R.id.tv_price)).append("¥").append(totalPrice / 100 + "").setFontSize(18, true).append(String.format(".%02d", totalPrice % 100)).create();

        // The expanded state lives only in llHide's visibility and is not stored in the data.
        // onBind does not reset it.
        viewHolder.getViewById(R.id.ll_title).setOnClickListener(v -> {
            if (llHide.getVisibility() == View.GONE) {
                llHide.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.ic_upkeep_up_arrow);
            } else {
                llHide.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.ic_upkeep_down_arrow);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
