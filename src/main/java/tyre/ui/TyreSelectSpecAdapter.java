/*
 * Recycler adapter for the tyre spec rows on the rule screen. Each row's checkbox shows the spec
 * text, led by highlighted front or rear tyre labels, and a tap hands the spec string to the
 * activity's selectSpec and records the click for analytics.
 */
package tyre.ui;

import android.content.Context;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.tyre.data.bean.TyreSpecBean;
import com.galnovex.tmyc.tyre.view.activity.TyreSelectRuleActivity;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class TyreSelectSpecAdapter extends SimpleRecyclerAdapter<TyreSpecBean> {
    public final TyreSelectRuleActivity activity;

    public TyreSelectSpecAdapter(TyreSelectRuleActivity activity, Context context, int itemLayoutId, List<TyreSpecBean> items) {
        super(context, itemLayoutId, items);
        this.activity = activity;
    }

    @Override
    public void onBind(InnerViewHolder holder, TyreSpecBean item, int position) {

        // The checkbox doubles as the row's text view, and the span built below becomes its text.
        CheckBox cb = holder.getViewById(R.id.cb_0);

        SpanUtils specSpanUtils = SpanUtils.with(cb);

        // A spec can be front, rear or both, so both checks run and the labels "前胎:" (front tyre)
        // and "后胎:" (rear tyre) are added in that order.
        if (item.getFrontSpec()) {
            specSpanUtils.append("前胎:").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.text_highlight));
        }
        if (item.getBackSpec()) {
            specSpanUtils.append("后胎:").setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.text_highlight));
        }
        // create() writes the built span to the checkbox and must come last, after all parts are
        // appended.
        specSpanUtils.append(item.getTyreSpec()).create();

        // The lambda captures this row's item, so each bind replaces any handler left on a reused
        // view.
        holder.itemView.setOnClickListener(view -> {

            this.activity.selectSpec(item.getTyreSpec());
            // Analytics is recorded after the activity has handled the selection.
            SensorsDataAutoTrackHelper.trackViewOnClick( view );
        });
    }
}
