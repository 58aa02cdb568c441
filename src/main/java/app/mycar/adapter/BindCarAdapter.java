/*
 * Binds each car record into a selectable row, showing its pictures, category and name, its plate
 * or a no-plate label, and a default tag. The checkbox state comes from the bind-candidate list
 * given through setBindCarNumbers, so that call must come before any row whose car number is
 * non-empty is bound. A candidate matching the car checks the box, or disables it if that
 * candidate is already bound online. Binding also writes the car's default status back into the
 * matching candidate. Row clicks go to BindCarHomeJumpListener and checkbox clicks go to
 * BindCarCheckListener.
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
import com.galnovex.tmyc.mycar.data.bean.BindCarNumberBean;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.image.ImageLoadEngine;
import com.evlerel.common.widget.CarNumberView;

import java.util.List;

public class BindCarAdapter extends BaseRecyclerViewAdapter2<UserProdCarBean> {

    /**
     * Shared with the caller, not copied. onBind sets the default flag on entries that match a
     * bound car, so the caller's list changes as rows are shown.
     */
    public List<BindCarNumberBean> bindCarNumbers;

    public BindCarAdapter(Context context) {
        super(context);
    }

    // Gives the click listeners access to the adapter's item click listener
    public static BaseRecyclerViewAdapter2.OnItemClickListener getItemClickListener(BindCarAdapter adapter) {
        return adapter.mOnItemClickListener;
    }

    /**
     * Returns the same listener as getItemClickListener. BindCarCheckListener tests one for null
     * and calls the other.
     */
    public static BaseRecyclerViewAdapter2.OnItemClickListener getClickListener(BindCarAdapter adapter) {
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

        // The car picture gets the extra 1dp value and the global background colour, while the
        // model picture below is loaded without them.
        ImageLoadEngine.load(context, item.getCarPic(), ivCarPic, ConvertUtils.dp2px(1), ColorUtils.getColor(R.color.global_ui_bg));
        ImageLoadEngine.load(context, item.getModelCarPic(), ivModelCarPic);
        tvCarCategoryName.setText(item.getCarCategoryName());
        tvCarName.setText(item.getCarName());
        // Both branches set both views, so a recycled row never shows a plate and the no-plate
        // label together.
        if (!StringUtils.isEmpty((CharSequence) item.getPlateNumber())) {
            carNumberView.setCarNumber(item.getPlateNumber());
            carNumberView.setVisibility(View.VISIBLE);
            tvNoPlate.setVisibility(View.GONE);
        } else {
            carNumberView.setVisibility(View.GONE);
            tvNoPlate.setVisibility(View.VISIBLE);
        }
        // Only an isDefault of exactly 1 shows the tag. For example, 0 or 2 hide it.
        tvDefualt.setVisibility(1 == item.getIsDefault() ? View.VISIBLE : View.GONE);
        // Resets the box before matching. If no candidate matches, or the car number is empty, the
        // box stays unchecked and enabled.
        cbSelect.setChecked(false);
        cbSelect.setEnabled(true);
        // Check the box for the first bind candidate with this car's plate
        if (StringUtils.isNotEmpty((CharSequence) item.getCarNo())) {
            for (BindCarNumberBean number : bindCarNumbers) {
                // Exact, case-sensitive string match. The break below means only the first
                // matching candidate is used.
                if (number.getCarNumber().equals(item.getCarNo())) {
                    number.setDefualtCar(1 == item.getIsDefault());
                    // An online-bound candidate leaves the box unchecked, from the reset above,
                    // and disabled. Otherwise the box is checked.
                    if (number.isAlreadyOnlineBind()) {
                        cbSelect.setEnabled(false);
                    } else {
                        cbSelect.setEnabled(true);
                        cbSelect.setChecked(true);
                    }
                    break;
                }
            }
        }
        // New listeners are made on each bind, capturing this item and the position it had at bind
        // time.
        holder.itemView.setOnClickListener(new BindCarHomeJumpListener(this, item));
        cbSelect.setOnClickListener(new BindCarCheckListener(this, cbSelect, item, position));
    }

    /**
     * Stores the reference only. Rows already on screen keep their state until they are bound
     * again.
     */
    public void setBindCarNumbers(List<BindCarNumberBean> bindCarNumbers) {
        this.bindCarNumbers = bindCarNumbers;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_car_select;
    }
}
