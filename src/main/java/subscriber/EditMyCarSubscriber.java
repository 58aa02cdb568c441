/*
 * Completes editing the user's car on the maintenance page. The server's car is stored as the
 * UserManager default, the view's car info is refreshed, and then the maintenance items are
 * queried again, here with a null argument.
 */
package subscriber;

import com.galnovex.tmyc.upkeep.presenter.UpkeepPresenter;
import com.evlerel.common.data.UserProdCarBean;
import com.evlerel.common.manager.UserManager;

import android.content.Context;

import com.evlerel.common.api.HttpResultSubscriber;

public class EditMyCarSubscriber extends HttpResultSubscriber<UserProdCarBean> {
    public final UpkeepPresenter presenter;

    public EditMyCarSubscriber(UpkeepPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserProdCarBean result, String msg) {
        // 与未登录时的本地修改相同：保存默认车，刷新车辆信息并重新查询保养项目
        UserManager.getInstance().setDefaultCar(result);
        presenter.getView().refreshCarInfo();
        presenter.queryItemYouLike(null);
    }
}
