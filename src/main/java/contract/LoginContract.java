package contract;

import com.evlerel.common.data.UserInfoBean;
import com.evlerel.common.mvp.IBaseView;

/**
 * 登录
 */
public interface LoginContract {
    interface LoginView extends IBaseView {
        /** The SMS code was sent: show the code row and start the count-down. */
        void showVerifyCode();

        /** The SMS request was refused until the H5 captcha is passed. */
        void showDialog();

        void startAlipayAuth(String authInfo);

        void onLoginResult(UserInfoBean data);

        /** The Alipay account has no phone yet. */
        void goPhoneRegister(UserInfoBean data, String authCode);

        /** The Taobao account has no phone yet. */
        void goPhoneRegisterFromTb(UserInfoBean data, String authCode);

        /** carId is null when the default car could not be synced. */
        void onCarSelected(Long carId, UserInfoBean data);

        void enableResendButton();
    }
}
