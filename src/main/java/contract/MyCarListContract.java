package contract;

import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

/**
 * 我的车辆列表
 */
public interface MyCarListContract {
    interface MyCarListView extends IBaseView {
        void showCarList(List<UserProdCarBean> cars);

        /** A car was made the default or edited. */
        void onCarChanged(UserProdCarBean car);

        void onCarDeleted(Long carId);
    }
}
