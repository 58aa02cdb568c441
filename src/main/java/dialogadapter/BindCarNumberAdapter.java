/*
 * Shows the plate numbers in the bind confirmation dialog, one row per plate with a default-car
 * checkbox; tapping a row makes that plate the only default. The click handler loops over
 * carNumbers, not over the bound data list, and compares by identity, so the two lists must hold
 * the same bean objects for the tapped row's bean to be found.
 */
package dialogadapter;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.mycar.data.bean.BindCarNumberBean;
import com.galnovex.tmyc.mycar.view.dialog.BindCarNumberDialog;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 绑定确认弹窗的车牌列表：点选的车牌设为默认车辆，其余取消
 */
public class BindCarNumberAdapter extends SimpleRecyclerAdapter<BindCarNumberBean> {

    /**
     * 弹窗保存时查找默认车牌的同一列表
     */
    public final List<BindCarNumberBean> carNumbers;

    public BindCarNumberAdapter(BindCarNumberDialog dialog, Context context, int layoutResource, List<BindCarNumberBean> data, List<BindCarNumberBean> carNumbers) {
        super(context, layoutResource, data);
        this.carNumbers = carNumbers;
    }

    @Override
    public void onBind(InnerViewHolder holder, BindCarNumberBean item, int position) {
        holder.setText(R.id.tv_car_number, item.getCarNumber());
        holder.setChecked(R.id.cb_default, item.isDefualtCar());
        holder.itemView.setOnClickListener(v -> {
            for (BindCarNumberBean bean : carNumbers) {
                // Every bean except the tapped one is cleared in the same pass, so at most one
                // plate stays marked as the default.
                bean.setDefualtCar(bean == item);
            }
            // Rebinds every row so each checkbox follows its bean, not only the tapped row.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
