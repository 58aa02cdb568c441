/*
 * Copies the text of an evaluation's comment box into its bean after each edit, so the bean holds
 * what the user last typed.
 */
package app.order.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.galnovex.tmyc.order.adapter.OrderEvaluationDoorRVAdapter;
import com.galnovex.tmyc.order.bean.EvaluationContentRoBean;
import com.evlerel.common.widget.SimpleTextWatcher;

public class CommentTextWatcher extends SimpleTextWatcher {
    public final OrderEvaluationDoorRVAdapter adapter;
    public final EvaluationContentRoBean bean;
    public CommentTextWatcher(OrderEvaluationDoorRVAdapter orderEvaluationDoorRVAdapter, EvaluationContentRoBean evaluationContentRoBean) {
        this.adapter = orderEvaluationDoorRVAdapter;
        this.bean = evaluationContentRoBean;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty box is stored as null rather than an empty string, so a cleared comment reads
        // the same as one never entered.
        if (TextUtils.isEmpty(editable.toString())) {
            bean.setComment(null);
        } else {
            bean.setComment(editable.toString());
        }
    }
}
