/*
 * Binds the same car row layout as BindCarAdapter, without any bind-candidate list. Every bind
 * starts the checkbox unchecked, so a selection lasts only while the row stays bound, plus
 * whatever the item click listener records. Checkbox clicks go through BoundCarCheckListener,
 * which toggles the box and reports to the item click listener. Row clicks open the car home
 * screen through MyCarHomeJumpListener.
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
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.CarNumberView;

public class CarSelectAdapter extends BaseRecyclerViewAdapter2<UserProdCarBean> {
    public CarSelectAdapter(Context context) {
        super(context);
    }

    // Gives the click listeners access to the adapter's item click listener
    public static BaseRecyclerViewAdapter2.OnItemClickListener getItemClickListener(CarSelectAdapter adapter) {
        return adapter.mOnItemClickListener;
    }

    /**
     * Returns the same listener as getItemClickListener. BoundCarCheckListener tests one for null
     * and calls the other.
     */
    public static BaseRecyclerViewAdapter2.OnItemClickListener getClickListener(CarSelectAdapter adapter) {
        return adapter.mOnItemClickListener;
    }

    @Override
    public void onBind(InnerViewHolder holder, UserProdCarBean item, int position) {
        ImageView ivCarPic = holder.getViewById(R.id.iv_car_pic);
        TextView tvCarCategoryName = holder.getViewById(R.id.tv_car_category_name);
        TextView tvCarName = holder.getViewById(R.id.tv_car_name);
        CarNumberView carNumberView = holder.getViewById(R.id.car_number_view);
        ImageView ivModelCarPic = holder.getViewById(R.id.iv_model_car_pic);
        TextView tvNoPlate = holder.getViewById(R.id.tv_no_plate);
        CheckBox cbSelect = holder.getViewById(R.id.cb_select);
        TextView tvDefualt = holder.getViewById(R.id.tv_defualt);

        ImageLoadEngine.load(context, item.getCarPic(), ivCarPic, ConvertUtils.dp2px(1), ColorUtils.getColor(R.color.global_ui_bg));
        ImageLoadEngine.load(context, item.getModelCarPic(), ivModelCarPic);
        tvCarCategoryName.setText(item.getCarCategoryName());
        tvCarName.setText(item.getCarName());
        // A non-empty plate shows the plate view and hides the no-plate label, and an empty or
        // missing plate does the reverse. Both views are set in each branch for recycled holders.
        if (!StringUtils.isEmpty((CharSequence) item.getPlateNumber())) {
            carNumberView.setCarNumber(item.getPlateNumber());
            carNumberView.setVisibility(View.VISIBLE);
            tvNoPlate.setVisibility(View.GONE);
        } else {
            carNumberView.setVisibility(View.GONE);
            tvNoPlate.setVisibility(View.VISIBLE);
        }

        // Only an isDefault of exactly 1 shows the default tag.
        tvDefualt.setVisibility(1 == item.getIsDefault() ? View.VISIBLE : View.GONE);
        // Clears any check left on a recycled holder. As a result, scrolling a checked row off
        // screen and back shows it unchecked.
        cbSelect.setChecked(false);
        // The listener captures the position at bind time. If items move without a rebind, it
        // reports the old position.
        cbSelect.setOnClickListener(new BoundCarCheckListener(this, cbSelect, item, position));
        holder.itemView.setOnClickListener(new MyCarHomeJumpListener(this, item));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_car_select;
    }
}
