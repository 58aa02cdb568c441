/*
 * Writes a new star rating into its evaluation bean and refreshes the list so the row shows it.
 */
package app.order.ui;

import com.galnovex.tmyc.order.bean.EvaluationContentRoBean;
import com.evlerel.common.widget.MyRatingBar;

public class RatingChangeListener implements MyRatingBar.OnRatingChangeListener {
    public final EvaluationListAdapter adapter;
    public final EvaluationContentRoBean bean;
    public final int position;

    public RatingChangeListener(EvaluationListAdapter evaluationListAdapter, EvaluationContentRoBean evaluationContentRoBean, int position) {
        this.adapter = evaluationListAdapter;
        this.bean = evaluationContentRoBean;
        this.position = position;
    }

    @Override
    public void onChange(int rating) {
        // Four or five stars map to 好评, three to 中评 and anything lower to 差评. The score is stored
        // as a double, so 3 becomes 3.0.
        bean.setScoreDetail(rating >= 4 ? "好评" : (rating >= 3 ? "中评" : "差评"));
        bean.setScore((double)rating);
        // position must still be the bean's index in the adapter's list, or this set overwrites
        // another row.
        adapter.evaluations.set(position, bean);
        adapter.notifyDataSetChanged();
    }
}
