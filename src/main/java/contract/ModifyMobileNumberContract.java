package contract;

import com.evlerel.common.mvp.IBaseView;

/**
 * 修改手机号码
 */
public interface ModifyMobileNumberContract {
    interface ModifyMobileNumberView extends IBaseView {
        void onSendCodeSuccess();

        /** The SMS request was refused until the H5 captcha is passed. */
        void onNeedVerify();

        void onSendCodeFail(String msg);

        void onModifySuccess(String newPhone);

        void showMessage(String message);
    }
}
