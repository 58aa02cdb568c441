/*
 * Receives a store's comment cards. Only when the list holds at least one entry does it store the
 * list in the AppraiseModel and ask the store detail view to show that model. A null or empty list
 * leaves both the model and the view untouched.
 */
package app.callback;

import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.galnovex.tmyc.store.data.model.AppraiseModel;
import com.galnovex.tmyc.store.presenter.StoreDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

import com.blankj.utilcode.util.CollectionUtils;

/**
 * 评论卡片请求结果返回
 */
public class AppraiseSubscriber extends HttpResultSubscriber<List<CommentInfoRO>> {

    /**
     * 表现层接口
     */
    public final StoreDetailPresenter presenter;
    /**
     * 界面模块
     */
    public final AppraiseModel model;

    public AppraiseSubscriber(StoreDetailPresenter presenter, AppraiseModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onSuccess(List<CommentInfoRO> bean, String msg) {
        // isNotEmpty is false for both null and empty, so this path never hands the view an empty
        // comment section.
        if (CollectionUtils.isNotEmpty(bean)) {
            //更新model数据
            model.setCommentInfoROS(bean);
            //更新界面
            presenter.getView().showAppraise(model);
        }
    }
}
