/*
 * Delivers a meal card's comment list to the view returned by
 * MealCardDetailPresenter.attachedViewOf. A null list and an empty list are both turned into one
 * null, so the view has a single case for no comments.
 */
package subscriber;

import android.content.Context;

import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.galnovex.tmyc.mealcard.presenter.MealCardDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

import contract.MealCardDetailContract;

public class CommentsSubscriber extends HttpResultSubscriber<List<CommentInfoRO>> {
    public final MealCardDetailPresenter presenter;

    public CommentsSubscriber(MealCardDetailPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    /**
     * 没有点评时传 null，点评区显示“暂无点评”
     */
    @Override
    public void onSuccess(List<CommentInfoRO> result, String msg) {
        ((MealCardDetailContract.MealCardDetailView) MealCardDetailPresenter.attachedViewOf(presenter))
                .showComments(result == null || result.isEmpty() ? null : result);
    }
}
