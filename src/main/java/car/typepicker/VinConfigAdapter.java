/*
 * Shows configuration beans as a single-choice list with a check box on each row. Tapping a row
 * either makes it the only selected bean or clears the choice. The selected list and each bean's
 * select flag are updated together on every tap, and getSelected returns that list.
 */
package car.typepicker;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.car.bean.VinCodeBean;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class VinConfigAdapter extends BaseRecyclerViewAdapter2<VinCodeBean.ConfigurationsBean> {
    //选择的车型引用
    public List<VinCodeBean.ConfigurationsBean> selected = new ArrayList<>();

    public VinConfigAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_config;
    }

    @Override
    public void onBind(InnerViewHolder holder, final VinCodeBean.ConfigurationsBean bean, final int position) {
        // Values are appended in the order three, four, five. A trailing space remains when the
        // fifth value is empty but an earlier one is set; for example, "A", "B" and empty give "A
        // B ".
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getThreeCarValue())) {
            buffer.append(bean.getThreeCarValue());
            buffer.append(" ");
        }
        if (!TextUtils.isEmpty(bean.getFourCarValue())) {
            buffer.append(bean.getFourCarValue());
            buffer.append(" ");
        }
        if (!TextUtils.isEmpty(bean.getFiveCarValue())) {
            buffer.append(bean.getFiveCarValue());
        }

        holder.setText(R.id.tv_config,buffer.toString());

        final CheckBox checkBox = (CheckBox) holder.getViewById(R.id.checkBox);
        // The check state is set from the bean on every bind, so a recycled row does not keep
        // another row's check.
        holder.setChecked(R.id.checkBox,bean.getSelect());
        holder.setOnClickListener(R.id.ll_root, v -> {
            // Tapping the row that is already selected clears the selection entirely: selected
            // becomes empty and every bean's flag is set to false.
            if (bean.getSelect()) {
                selected.clear();
                bean.setSelect(false);
                checkBox.setChecked(false);
                for (int i = 0; i < getDatasource().size(); i++) {
                    getDatasource().get(i).setSelect(false);
                }
                notifyDataSetChanged();
            } else {
                //当前的单选按钮设为选中，并把原有的选中车型设为非选中状态
                selected.clear();
                // selected is cleared before the add, so it never holds more than one bean.
                selected.add(bean);
                bean.setSelect(true);
                checkBox.setChecked(true);
                // position is the value captured at bind time. Every other bean's flag is cleared
                // so that, once notifyDataSetChanged rebinds the rows, only this row shows as
                // checked.
                for (int i = 0; i < getDatasource().size(); i++) {
                    if(position == i){
                        getDatasource().get(i).setSelect(true);
                    }else {
                        getDatasource().get(i).setSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    public List<VinCodeBean.ConfigurationsBean> getSelected(){
        // Returns the adapter's own list, which holds zero or one bean and changes in place on
        // later taps.
        return selected;
    }
}
