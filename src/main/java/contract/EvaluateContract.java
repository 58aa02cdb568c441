package contract;

import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.galnovex.tmyc.store.data.bean.CommentTagRO;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

public interface EvaluateContract {

    /**
     * EvaluateListPresenter: a page of comments, with the tag filter when the tags came along.
     */
    interface EvaluateView extends IBaseView {
        void fail(String msg);

        void showComments(List<CommentInfoRO> data, List<CommentTagRO> tags);
    }
}
