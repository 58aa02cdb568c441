/*
 * Contact selection contract: a list of addresses, a delete message, or a failure message, each as
 * a one-way callback.
 */
package contract;

import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

/**
 * 选择联系人
 */
public interface SelectContactContract {
    interface SelectContactView extends IBaseView {
        void onContactsLoaded(List<UserProdAddressRoBean> beans);

        void onDeleteSuccess(String msg);

        void fail(String msg);
    }
}
