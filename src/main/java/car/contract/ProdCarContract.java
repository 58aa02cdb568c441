/*
 * Declares the view callback that receives a user's car and its id for display.
 */
package car.contract;

import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.mvp.IBaseView;

public interface ProdCarContract {

    interface ProdCarView extends IBaseView {
        void showUserProdCar(UserProdCarBean userProdCarBean, String mProdCarId);
    }
}
