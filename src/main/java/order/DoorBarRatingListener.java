/*
 * Forwards each change of the door rating bar to the evaluation activity. The rating is stored as
 * the store score, and its label is shown in tv_door_bar.
 */
package order;

import com.galnovex.tmyc.order.view.OrderEvaluationActivivty;
import com.evlerel.common.widget.MyRatingBar;

public class DoorBarRatingListener implements MyRatingBar.OnRatingChangeListener {
    public final OrderEvaluationActivivty activity;

    public DoorBarRatingListener(OrderEvaluationActivivty activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(int rating) {
        OrderEvaluationActivivty.setStoreScore(activity, rating);
        OrderEvaluationActivivty.showScoreLabel(activity, rating, activity.tv_door_bar);
    }
}
