/*
 * Shows the meal card result on the view returned by MyMealCardDetailPresenter.viewOf, cast to the
 * contract's view type. No follow-up request is made, and the result is passed on without checks.
 */
package subscriber;

import android.content.Context;

import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.galnovex.tmyc.mealcard.presenter.MyMealCardDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import contract.MyMealCardDetailContract;

public class MyMealCardDetailSubscriber extends HttpResultSubscriber<SetMealCardRO> {
    public final MyMealCardDetailPresenter presenter;

    public MyMealCardDetailSubscriber(MyMealCardDetailPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SetMealCardRO result, String msg) {
        ((MyMealCardDetailContract.MyMealCardDetailView) MyMealCardDetailPresenter.viewOf(presenter)).showMealCard(result);
    }
}
