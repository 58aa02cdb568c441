/*
 * Forwards each change of the tech rating bar to the evaluation activity. The rating is stored as
 * the profession score, and its label is shown in tv_tech.
 */
package order;

import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.evlerel.common.widget.MyRatingBar;

public class TechRatingListener implements MyRatingBar.OnRatingChangeListener {
    public final OrderEvaluationActivivty activity;

    public TechRatingListener(OrderEvaluationActivivty activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(int rating) {
        OrderEvaluationActivivty.setProfessionScore(activity, rating);
        OrderEvaluationActivivty.showScoreLabel(activity, rating, activity.tv_tech);
    }
}
