/*
 * Recycler adapter for the spec rows on the tyre list screen. Row zero is the default spec, shown
 * checked with red labels, and every other row is unchecked with highlight labels. Each row gets a
 * TyreSpecClickListener that saves and applies the tapped spec.
 */
package tyre.ui;

import android.content.Context;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.tyre.data.bean.TyreSpecBean;
import com.galnovex.tmyc.tyre.view.activity.TyreListActivity;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

public class TyreSpecAdapter extends SimpleRecyclerAdapter<TyreSpecBean> {
    public final TyreListActivity activity;

    public TyreSpecAdapter(TyreListActivity activity, Context context, int itemLayoutId, List<TyreSpecBean> items) {
        super(context, itemLayoutId, items);
        this.activity = activity;
    }

    @Override
    public void onBind(InnerViewHolder holder, TyreSpecBean item, int position) {

        CheckBox cb = holder.getViewById(R.id.cb_0);

        // The first spec in the list is the default one and is shown checked
        boolean isDefSpec = 0 == position;
        // Only the first row is set checked here; other rows are set unchecked, as their view
        // may be reused.
        if (isDefSpec) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }

        // The span is built on the checkbox, so its text carries the labels and the spec.
        SpanUtils specSpanUtils = SpanUtils.with(cb);

        if (item.getFrontSpec()) {
            // The label colour follows the same default test, for example red on row 0 and
            // highlight on row 3.
            specSpanUtils.append("前胎:").setFontSize(12, true).setForegroundColor(isDefSpec ? ColorUtils.getColor(R.color.text_price_red) : ColorUtils.getColor(R.color.text_highlight));
        }
        if (item.getBackSpec()) {
            specSpanUtils.append("后胎:").setFontSize(12, true).setForegroundColor(isDefSpec ? ColorUtils.getColor(R.color.text_price_red) : ColorUtils.getColor(R.color.text_highlight));
        }
        // create() writes the span to the checkbox and must come last.
        specSpanUtils.append(item.getTyreSpec()).create();

        // A new listener is made on each bind, so a reused view always carries the current row's
        // spec.
        holder.itemView.setOnClickListener(new TyreSpecClickListener(this, item));
    }
}
