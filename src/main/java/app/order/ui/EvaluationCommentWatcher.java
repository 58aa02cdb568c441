package app.order.ui;

import com.galnovex.tmyc.order.bean.EvaluationContentRoBean;

/**
 * Copies a product's comment text into its bean as the user types, as CommentTextWatcher does for the store's
 * comment; it has no door adapter.
 */
public class EvaluationCommentWatcher extends CommentTextWatcher {

    public EvaluationCommentWatcher(EvaluationListAdapter evaluationListAdapter, EvaluationContentRoBean evaluationContentRoBean) {
        super(null, evaluationContentRoBean);
    }
}
