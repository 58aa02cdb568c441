/*
 * Binds one row per search attribute: the attribute name, then one checkbox per value of that
 * attribute. Each checkbox writes straight into its value bean's selected flag, so the beans
 * always hold the current choices without asking the adapter.
 */
package filter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.tyre.data.bean.SearchPropertiesValueBean;
import com.galnovex.tmyc.tyre.data.bean.SearchValueBean;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.adapter.InnerViewHolder;

/**
 * 轮胎筛选：每个属性一行，其取值可多选，勾选直接记在取值上
 */
public class FilterAdapter extends BaseRecyclerViewAdapter2<SearchValueBean> {

    public FilterAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBind(InnerViewHolder holder, SearchValueBean data, int position) {
        holder.setText(R.id.tv_name, data.getHeader().getAttrName());
        LinearLayout values = (LinearLayout) holder.getViewById(R.id.ll_values);
        // Rows are recycled, so the previous attribute's checkboxes are removed first; without
        // this, values would pile up across binds.
        values.removeAllViews();
        for (SearchPropertiesValueBean value : data.getSearchDetails()) {
            CheckBox box = new CheckBox(context);
            box.setText(value.getSearchValue());
            // The state is restored before any listener is attached, so setting it does not call
            // back into the bean.
            box.setChecked(value.isSelected());
            box.setOnCheckedChangeListener((button, checked) -> value.setSelected(checked));
            values.addView(box);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_filter_group;
    }
}
