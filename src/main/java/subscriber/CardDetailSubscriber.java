/*
 * Handles a meal card detail reply in two steps. The card is shown on the view first, and then
 * comments are requested with ids read from the same result.
 */
package subscriber;

import android.content.Context;

import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.galnovex.tmyc.mealcard.presenter.MealCardDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import contract.MealCardDetailContract;

public class CardDetailSubscriber extends HttpResultSubscriber<SetMealCardRO> {
    public final MealCardDetailPresenter presenter;

    public CardDetailSubscriber(MealCardDetailPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    /**
     * 展示套餐卡，随后加载点评
     */
    @Override
    public void onSuccess(SetMealCardRO result, String msg) {
        ((MealCardDetailContract.MealCardDetailView) MealCardDetailPresenter.viewOf(presenter)).showMealCard(result);
        // The template id comes from the sketch and the store id from the adapted store inside the
        // addiction part of the result.
        presenter.loadComments(result.getSketch().getTemplateId(), result.getAddiction().getAdaptStore().getNczStoreId());
    }
}
