/*
 * Handles the evaluation submit response. On success the server message, not the data, goes to the
 * view's showError4. A thrown error also shows its message as a short toast.
 */
package order.subscriber;

import android.content.Context;
import android.widget.Toast;

import com.galnovex.tmyc.order.presenter.OrderEvaluationPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderCommentContract;

public class OrderEvaluationSubmitSubscriber extends HttpResultSubscriber<String> {
    public final OrderEvaluationPresenter presenter;

    public OrderEvaluationSubmitSubscriber(OrderEvaluationPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data, String message) {
        presenter.getView().showError4(message);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The toast uses the context obtained from the presenter through contextAccessorD, after
        // the base class has handled the error.
        Toast.makeText(OrderEvaluationPresenter.contextAccessorD(presenter), t.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
