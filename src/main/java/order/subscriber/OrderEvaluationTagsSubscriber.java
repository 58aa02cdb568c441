/*
 * Shows the comment tags for the evaluation screen alongside the order detail the presenter stored
 * earlier. Every failure path still calls showCommentTags with null tag data, so the screen is
 * drawn without tags.
 */
package order.subscriber;

import android.content.Context;
import android.widget.Toast;

import com.galnovex.tmyc.order.bean.CommentTagAllRoBean;
import com.galnovex.tmyc.order.presenter.OrderEvaluationPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import order.contract.OrderCommentContract;

public class OrderEvaluationTagsSubscriber extends HttpResultSubscriber<CommentTagAllRoBean> {
    public final OrderEvaluationPresenter presenter;

    public OrderEvaluationTagsSubscriber(OrderEvaluationPresenter presenter, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommentTagAllRoBean data, String message) {
        presenter.getView().showCommentTags(OrderEvaluationPresenter.getOrderDetail(presenter), data);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // A thrown error also shows as a short toast, using the context from contextAccessorH,
        // before the view is shown without tags.
        Toast.makeText(OrderEvaluationPresenter.contextAccessorH(presenter), t.getMessage(), Toast.LENGTH_SHORT).show();
        presenter.getView().showCommentTags(OrderEvaluationPresenter.getOrderDetail(presenter), null);
    }

    @Override
    public void onErrorCode(Integer code, String msg, CommentTagAllRoBean data) {
        // Error codes get the same fallback without tags, but no toast.
        super.onErrorCode(code, msg, data);
        presenter.getView().showCommentTags(OrderEvaluationPresenter.getOrderDetail(presenter), null);
    }
}
