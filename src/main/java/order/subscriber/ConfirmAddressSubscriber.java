/*
 * Handles the address list response for order confirmation. It shows the first address flagged as
 * default on the presenter's view. It asks the view to retry when the list is null or empty or
 * when no entry is flagged.
 */
package order.subscriber;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.order.presenter.OrderConfirmPresenter;
import com.galnovex.tmyc.user.bean.UserProdAddressRoBean;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

import order.contract.OrderSubmitContract;

public class ConfirmAddressSubscriber extends HttpResultSubscriber<List<UserProdAddressRoBean>> {
    public final OrderConfirmPresenter presenter;

    public ConfirmAddressSubscriber(OrderConfirmPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<UserProdAddressRoBean> data, String message) {
        if (CollectionUtils.isEmpty(data)) {
            presenter.getView().showRetry();
            return;
        }

        for (UserProdAddressRoBean addressBean : data) {
            // An address counts as default only when its flag equals the string "1", and the first
            // match in list order wins.
            if (addressBean.getIsDefault().equals("1")) {
                presenter.getView().showAddress(addressBean);
                return;
            }
        }
        presenter.getView().showRetry();
    }
}
