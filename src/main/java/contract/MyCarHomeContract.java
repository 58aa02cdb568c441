/*
 * The view contract for the car home screen. It receives the user's car list in a single callback.
 */
package contract;

import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

/**
 * 我的爱车首页
 */
public interface MyCarHomeContract {
    interface MyCarHomeView extends IBaseView {
        void onCarListLoaded(List<UserProdCarBean> cars);
    }
}
