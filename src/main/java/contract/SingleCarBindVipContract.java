package contract;

import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

/**
 * 单车绑定会员卡
 */
public interface SingleCarBindVipContract {
    interface SingleCarBindView extends IBaseView {
        void showCarList(List<UserProdCarBean> cars);

        void onCarUpdated(UserProdCarBean car);

        /** Returns the (new) default car to the caller. */
        void onSkipBind();
    }
}
