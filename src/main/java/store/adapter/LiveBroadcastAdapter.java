/*
 * Binds a live-broadcast row from the serving model. It shows the status text and the construction
 * items joined with "、", and wires two single-click buttons: one opens the player for this
 * broadcast, the other opens the order detail screen. Rows without a model or broadcast record are
 * skipped.
 */
package store.adapter;

import com.galnovex.tmyc.R;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;
import com.galnovex.tmyc.store.data.model.ServingModel;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import text.StringUtils;

public class LiveBroadcastAdapter extends ModelBaseAdapter<ServingModel> {

    public LiveBroadcastAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_broadcast;
    }

    @Override
    public void onBind(
            @NonNull InnerViewHolder holder,
            ServingModel model,
            Context context,
            @Nullable ItemOnClickListener itemOnClickListener) {
        if (model == null || model.getLiveBroadCastRO() == null) {
            return;
        }

        LiveBroadCastRO liveBroadCastRO = model.getLiveBroadCastRO();

        holder.setText(R.id.tv_living_desc, liveBroadCastRO.getStatusDesc());
        // For a list of ["A", "B", "C"], the label reads "A、B、C".
        holder.setText(R.id.tv_construction_list, StringUtils.join(liveBroadCastRO.getConstructionList(), "、"));

        // 观看视频
        holder.setOnSingleClickListener(R.id.btn_watch, view -> {
            PlayerActivity.launch(liveBroadCastRO);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // 点击查看订单详情
        holder.setOnSingleClickListener(R.id.btn_view_order, view -> {
            // With no order number there is nothing to open, so the click does no navigation but
            // is still tracked below.
            if (StringUtils.isNotEmpty(liveBroadCastRO.getOrderNo())) {
                Bundle bundle = new Bundle();
                // The detail screen is keyed by order number here, not by the order id that the
                // appointment row passes.
                bundle.putString("KEY_ORDER_NO", liveBroadCastRO.getOrderNo());
                ArouterUtils.startActivity("/order/ORDER_DETAIL_ACTIVITY", bundle);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
