/*
 * Takes the comment summary returned by a network request and passes it straight to the item
 * detail presenter's view. The cancelable flag and the context go to the base subscriber
 * unchanged.
 */
package We;

import com.galnovex.tmyc.item.data.bean.V2CommentSummaryViewRO;
import com.galnovex.tmyc.item.presenter.ItemDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

public class CommentObserver extends HttpResultSubscriber<V2CommentSummaryViewRO> {
    public final ItemDetailPresenter presenter;

    public CommentObserver(ItemDetailPresenter presenter, boolean cancelable, android.content.Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(V2CommentSummaryViewRO result, String msg) {
        presenter.getView().showCommentSummary(result);
    }
}
