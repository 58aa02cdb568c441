/*
 * Loads comment tags and shows the presenter's current commentList on every outcome. On success
 * the tags go alongside the list. A thrown error or an error code runs the base handling first and
 * then shows the list with null tags. So the comments still appear when the tag request fails.
 */
package app.callback;

import android.content.Context;

import com.galnovex.tmyc.store.data.bean.CommentTagRO;
import com.galnovex.tmyc.store.presenter.EvaluateListPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;


/**
 * 评论标签返回
 */
public class EvaluateTagsSubscriber extends HttpResultSubscriber<List<CommentTagRO>> {

    public final EvaluateListPresenter presenter;

    public EvaluateTagsSubscriber(EvaluateListPresenter presenter, boolean showLoading, Context context) {
        super(showLoading, context);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().showComments(presenter.commentList, null);
    }

    @Override
    public void onErrorCode(Integer code, String msg, List<CommentTagRO> bean) {
        super.onErrorCode(code, msg, bean);
        presenter.getView().showComments(presenter.commentList, null);
    }

    @Override
    public void onSuccess(List<CommentTagRO> bean, String msg) {
        presenter.getView().showComments(presenter.commentList, bean);
    }
}
