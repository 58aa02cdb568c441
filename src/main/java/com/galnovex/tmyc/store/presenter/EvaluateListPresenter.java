/*
 * Presenter that fetches comment tags and comment lists through a CommentApi server obtained once
 * from RetrofitHelper in the constructor. Each load method sends the caller's map unchanged and
 * registers the call with addSubscription, together with a subscriber that receives this presenter
 * and the activity.
 */
package com.galnovex.tmyc.store.presenter;

import contract.EvaluateContract;

import app.callback.EvaluateTagsSubscriber;
import app.callback.EvaluateCommentsSubscriber;

import android.app.Activity;

import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.evlerel.common.http.RetrofitHelper;
import com.evlerel.common.mvp.BasePresenter;

import api.CommentApi;

import java.util.List;
import java.util.Map;

public class EvaluateListPresenter extends BasePresenter<EvaluateContract.EvaluateView> {

    public CommentApi mainApi;
    public List<CommentInfoRO> commentList;

    public EvaluateListPresenter() {
        this.mainApi = RetrofitHelper.getInstance().getServer(CommentApi.class);
    }

    public void loadComments(Activity activity,
                             Map<String, Object> tagsParamsMap) {
        // Sends the map to the tag list query, not the comment list; the true flag and the
        // activity go to EvaluateTagsSubscriber.
        addSubscription(mainApi.queryCommentTagList(
                tagsParamsMap),
                new EvaluateTagsSubscriber(this, true, activity));
    }

    public void loadCommentsChecked(Activity activity,
                             Map<String, Object> tagsParamsMap,
                             Boolean isUpdateList) {
        // The same map serves as the request and is handed to EvaluateCommentsSubscriber, so
        // changing it afterwards changes what the subscriber holds; isUpdateList is forwarded as
        // is, null included.
        addSubscription(mainApi.queryCommentList(
                tagsParamsMap),
                new EvaluateCommentsSubscriber(this, true, activity, isUpdateList,
                        activity,
                        tagsParamsMap));
    }
}
