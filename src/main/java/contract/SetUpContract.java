package contract;

import com.evlerel.common.mvp.IBaseView;

/**
 * 设置
 */
public interface SetUpContract {
    interface SetUpView extends IBaseView {
        void fail(String msg);

        /** The customer-service phone. */
        void showPhoneNumber(String phoneNum);

        /** div 1: the avatar was updated, otherwise the nickname. */
        void onUpdateResult(String result, int div);

        void onLogout(Boolean flag, String msg);
    }
}
