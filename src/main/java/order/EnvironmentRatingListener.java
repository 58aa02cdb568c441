/*
 * Forwards each change of the environment rating bar to the evaluation activity. The rating is
 * stored as the environment score, and its label is shown in tv_envir.
 */
package order;

import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.evlerel.common.widget.MyRatingBar;

public class EnvironmentRatingListener implements MyRatingBar.OnRatingChangeListener {
    public final OrderEvaluationActivivty activity;

    public EnvironmentRatingListener(OrderEvaluationActivivty activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(int rating) {
        OrderEvaluationActivivty.setEnvScore(activity, rating);
        OrderEvaluationActivivty.showScoreLabel(activity, rating, activity.tv_envir);
    }
}
