/*
 * Binds each car into a management row showing its pictures, category and name, plate, and default
 * state. The delete button hands the car to MyCarListActivity's confirmation step when the
 * adapter's context is that activity. The default checkbox and the default tag both come from
 * isDefault, and this adapter attaches no listener to the checkbox. Unlike the selection adapters,
 * it uses its own row layout and has no no-plate label.
 */
package app.mycar.adapter;

import text.StringUtils;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.mycar.view.activity.MyCarListActivity;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.CarNumberView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyCarListAdapter extends BaseRecyclerViewAdapter2<UserProdCarBean> {

    public MyCarListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBind(InnerViewHolder holder, UserProdCarBean item, int position) {
        ImageView ivCarPic = holder.getViewById(R.id.iv_car_pic);
        TextView tvCarCategoryName = holder.getViewById(R.id.tv_car_category_name);
        TextView tvCarName = holder.getViewById(R.id.tv_car_name);
        CarNumberView carNumberView = holder.getViewById(R.id.car_number_view);
        ImageView ivModelCarPic = holder.getViewById(R.id.iv_model_car_pic);
        CheckBox cbDefault = holder.getViewById(R.id.cb_default);
        TextView tvDefualt = holder.getViewById(R.id.tv_defualt);
        // A new lambda is set on each bind, capturing this row's item. If the context is some
        // other kind of screen, a delete click is only tracked.
        holder.setOnClickListener(R.id.tv_delete, v -> {
            if (context instanceof MyCarListActivity) {
                ((MyCarListActivity)context).confirmDeleteCar(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ImageLoadEngine.load(context, item.getCarPic(), ivCarPic, ConvertUtils.dp2px(1), ColorUtils.getColor(R.color.global_ui_bg));
        ImageLoadEngine.load(context, item.getModelCarPic(), ivModelCarPic);
        tvCarCategoryName.setText(item.getCarCategoryName());
        tvCarName.setText(item.getCarName());
        // An empty or missing plate just hides the plate view, since this layout has no no-plate
        // label.
        if (!StringUtils.isEmpty((CharSequence) item.getPlateNumber())) {
            carNumberView.setCarNumber(item.getPlateNumber());
            carNumberView.setVisibility(View.VISIBLE);
        } else {
            carNumberView.setVisibility(View.GONE);
        }
        // Only an isDefault of exactly 1 checks the box, and that same test drives the tag below,
        // so the two always agree.
        cbDefault.setChecked(1 == item.getIsDefault());
        tvDefualt.setVisibility(1 == item.getIsDefault() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        // This layout holds the delete button and default checkbox that the selection rows lack.
        return R.layout.item_rv_mycar;
    }
}
