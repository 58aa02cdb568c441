/*
 * Handles a tap on a car in SingleCarBindVipActivity's list. A car without a plate number opens
 * PerfectCarNumberActivity for a result, carrying only that car's id; a car with a plate gets a
 * BindCarNumberBean marked as default and passed to the activity's static showBindDialog.
 */
package carlistener;

import android.content.Intent;

import text.StringUtils;

import com.galnovex.tmyc.mycar.data.bean.BindCarNumberBean;
import com.galnovex.tmyc.mycar.data.option.PerfectCarNumberRequest;
import com.galnovex.tmyc.mycar.view.activity.PerfectCarNumberActivity;
import com.galnovex.tmyc.mycar.view.activity.SingleCarBindVipActivity;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;

/**
 * 勾选车辆：无车牌的车先去补充车牌，否则弹出车牌绑定确认
 */
public class CarSelectItemClickListener implements BaseRecyclerViewAdapter2.OnItemClickListener {

    public final SingleCarBindVipActivity activity;

    public CarSelectItemClickListener(SingleCarBindVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object data, int position) {
        // Every adapter item must be a UserProdCarBean; anything else throws ClassCastException
        // here.
        UserProdCarBean car = (UserProdCarBean) data;
        if (StringUtils.isEmpty(car.getCarNo())) {
            PerfectCarNumberRequest request = new PerfectCarNumberRequest();
            request.setCarId(car.getCarId());
            Intent intent = new Intent(SingleCarBindVipActivity.getActivityContext(activity), PerfectCarNumberActivity.class);
            // The request is put under the key jump_data_key, which the opened page has to read it
            // from; the result comes back to the activity under REQUEST_CODE_SELECT_CAR.
            intent.putExtra("jump_data_key", request);
            activity.startActivityForResult(intent, SingleCarBindVipActivity.REQUEST_CODE_SELECT_CAR);
            // Returns early, so no bind dialog appears until a plate exists.
            return;
        }
        // 选中的车作为默认车辆绑定
        BindCarNumberBean carNumber = new BindCarNumberBean(car.getCarNo(), false);
        carNumber.setDefualtCar(true);
        SingleCarBindVipActivity.showBindDialog(activity, carNumber);
    }
}
