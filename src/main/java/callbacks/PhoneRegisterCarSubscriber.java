/*
 * Reports the result of a default car upload to the view of a PhoneRegisterPresenter. On success
 * onDefaultCarUploaded gets the car id and the stored UserInfoBean. On an error code the same
 * callback gets a null id.
 */
package callbacks;

import android.content.Context;

import com.galnovex.tmyc.mycar.data.bean.SyncMyCarRO;
import com.galnovex.tmyc.user.presenter.PhoneRegisterPresenter;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.UserInfoBean;

public class PhoneRegisterCarSubscriber extends HttpResultSubscriber<SyncMyCarRO> {


    public final PhoneRegisterPresenter presenter;
    /**
     * Stored at construction and passed to the view on both outcomes.
     */
    public final UserInfoBean userInfo;

    public PhoneRegisterCarSubscriber(PhoneRegisterPresenter presenter, boolean b, Context context,UserInfoBean userInfoBean) {
        super(b, context);
        this.presenter = presenter;
        this.userInfo = userInfoBean;
    }

    @Override
    public void onSuccess(SyncMyCarRO syncMyCarRO, String s) {
        presenter.getView().onDefaultCarUploaded(syncMyCarRO.getCarId(),userInfo);
    }

    @Override
    public void onErrorCode(Integer key, String msg, SyncMyCarRO syncMyCarRO) {
        super.onErrorCode(key, msg,syncMyCarRO);
        // A null car id marks the failure, so the view goes through the same callback either way.
        // A thrown error does not reach this method; only the base class's onError handles it.
        presenter.getView().onDefaultCarUploaded(null,userInfo);
    }
}
