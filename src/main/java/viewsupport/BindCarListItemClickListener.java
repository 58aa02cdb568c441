/*
 * Handles a tap on a car in the bind-card list. A car with no plate goes to the plate completion
 * screen; a plate already placed in a slot that is not bound online is taken out; otherwise
 * fillCarNumber places the car.
 */
package viewsupport;

import android.content.Intent;

import text.StringUtils;

import com.galnovex.tmyc.mycar.data.bean.BindCarNumberBean;
import com.galnovex.tmyc.mycar.data.option.PerfectCarNumberRequest;
import com.galnovex.tmyc.mycar.view.activity.MyCarBindVipActivity;
import com.galnovex.tmyc.mycar.view.activity.PerfectCarNumberActivity;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;

/**
 * 勾选车辆：无车牌的车先去补充车牌；已放入车牌位的车牌再点一次即取出，否则放入空车牌位
 */
public class BindCarListItemClickListener implements BaseRecyclerViewAdapter2.OnItemClickListener {

    public final MyCarBindVipActivity activity;

    public BindCarListItemClickListener(MyCarBindVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object data, int position) {
        // The adapter's data must be a UserProdCarBean; any other type throws ClassCastException.
        UserProdCarBean car = (UserProdCarBean) data;
        if (StringUtils.isEmpty(car.getCarNo())) {
            // 补充的车牌在 onActivityResult 中保存后放入车牌位
            PerfectCarNumberRequest request = new PerfectCarNumberRequest();
            request.setCarId(car.getCarId());
            Intent intent = new Intent(activity, PerfectCarNumberActivity.class);
            intent.putExtra("jump_data_key", request);
            // The returned result carries perfectCarRequestCode, and the car id travels in the
            // request under jump_data_key.
            activity.startActivityForResult(intent, MyCarBindVipActivity.perfectCarRequestCode);
            return;
        }
        for (BindCarNumberBean bean : activity.carNumbers) {
            // Slots already bound online never match, so a tap cannot remove their plate and
            // instead falls through to fillCarNumber.
            if (car.getCarNo().equals(bean.getCarNumber()) && !bean.isAlreadyOnlineBind()) {
                bean.setCarNumber("");
                bean.setDefualtCar(false);
                // Both adapters are refreshed, because the slot row and the car list each show
                // whether this plate is placed.
                activity.carNumberAdapter.notifyDataSetChanged();
                activity.carListAdapter.notifyDataSetChanged();
                return;
            }
        }
        activity.fillCarNumber(car);
    }
}
