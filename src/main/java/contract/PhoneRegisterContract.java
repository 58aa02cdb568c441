package contract;

import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.mvp.IBaseView;

/**
 * 注册（绑定手机号）
 */
public interface PhoneRegisterContract {
    interface PhoneRegisterView extends IBaseView {
        void onSendCodeSuccess();

        void onLoginFail();

        void onSendCodeFail(String msg);

        /** The SMS request was refused until the H5 captcha is passed. */
        void onNeedVerify();

        /** carId is null when the default car could not be synced. */
        void onDefaultCarUploaded(Long carId, UserInfoBean user);

        void onLoginSuccess(UserInfoBean user);
    }

    interface Presenter {
    }
}
