/*
 * Handles a comment list response for the evaluation list presenter and writes into the
 * presenter's shared commentList field. With refresh set, a non-empty result is only stored, and
 * completion calls presenter.loadComments again with the same activity and params. Otherwise the
 * old list is cleared, replaced by the new one, and shown without tags.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.galnovex.tmyc.store.presenter.EvaluateListPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;
import java.util.Map;


/**
 * 评论列表返回
 */
public class EvaluateCommentsSubscriber extends HttpResultSubscriber<List<CommentInfoRO>> {

    public final Activity activity;
    public final Boolean refresh;
    public final Map params;
    public final EvaluateListPresenter presenter;

    public EvaluateCommentsSubscriber(EvaluateListPresenter presenter, boolean showLoading, Context context, Boolean refresh, Activity activity, Map params) {
        super(showLoading, context);
        this.presenter = presenter;
        this.refresh = refresh;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Runs after super.onComplete. When refresh is true, it starts a follow-up load with the
        // params this request was built with.
        if(refresh) presenter.loadComments(activity, params);
    }

    @Override
    public void onSuccess(List<CommentInfoRO> bean, String msg) {
        // In the refresh branch nothing is shown; the new list just waits in commentList.
        if (CollectionUtils.isNotEmpty(bean) && refresh) {
            presenter.commentList = bean;
            return;
        }
        if (presenter.commentList != null && presenter.commentList.size() > 0) {
            // clear() empties the previous list object itself, so any other holder of that same
            // reference also sees it empty.
            presenter.commentList.clear();
        }
        presenter.commentList = bean;
        // Tags are passed as null here.
        presenter.getView().showComments(presenter.commentList, null);
    }

}
