/*
 * Forwards each change of the service rating bar to the evaluation activity. The rating is stored
 * as the server score, and its label is shown in tv_service.
 */
package order;

import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.evlerel.common.widget.MyRatingBar;

public class ServiceRatingListener implements MyRatingBar.OnRatingChangeListener {
    public final OrderEvaluationActivivty activity;

    public ServiceRatingListener(OrderEvaluationActivivty activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(int rating) {
        OrderEvaluationActivivty.setServerScore(activity, rating);
        OrderEvaluationActivivty.showScoreLabel(activity, rating, activity.tv_service);
    }
}
