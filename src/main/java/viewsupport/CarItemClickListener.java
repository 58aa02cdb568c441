/*
 * Turns a tap on a car row into a set-default request. The row's UserProdCarBean is copied into an
 * EditMyCarOption with the default flag set. That option and the original bean then go to the list
 * screen's presenter.
 */
package viewsupport;

import com.galnovex.tmyc.mycar.data.option.EditMyCarOption;
import com.galnovex.tmyc.mycar.view.activity.MyCarListActivity;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.BaseRecyclerViewAdapter2;
import com.evlerel.common.utils.BaseConvert;

/**
 * 点击车辆：设为默认车辆
 */
public class CarItemClickListener implements BaseRecyclerViewAdapter2.OnItemClickListener {

    public final MyCarListActivity activity;

    public CarItemClickListener(MyCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object data, int position) {
        // The cast assumes the adapter's rows hold UserProdCarBean; any other row data throws
        // ClassCastException here.
        UserProdCarBean car = (UserProdCarBean) data;
        EditMyCarOption option = BaseConvert.beanConvert(car, EditMyCarOption.class);
        // The default flag is set on the copy, so the bean passed alongside keeps its own fields
        // as they were.
        option.setIsDefault(1);
        activity.listPresenter.setDefaultCar(option, car);
    }
}
