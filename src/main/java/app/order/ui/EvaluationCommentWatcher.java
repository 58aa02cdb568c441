package app.order.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.galnovex.tmyc.order.bean.EvaluationContentRoBean;
import com.evlerel.common.widget.SimpleTextWatcher;

/**
 * Copies a product's comment text into its bean as the user types.
 */
public class EvaluationCommentWatcher extends SimpleTextWatcher {
    public final EvaluationListAdapter adapter;
    public final EvaluationContentRoBean bean;

    public EvaluationCommentWatcher(EvaluationListAdapter evaluationListAdapter, EvaluationContentRoBean evaluationContentRoBean) {
        this.adapter = evaluationListAdapter;
        this.bean = evaluationContentRoBean;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text is stored as null rather than an empty string.
        if (TextUtils.isEmpty(editable.toString())) {
            bean.setComment(null);
        } else {
            bean.setComment(editable.toString());
        }
    }
}
