/*
 * Decides the next step after a meal card template purchase check. A purchasable result opens
 * order confirmation on the presenter's current view; any other outcome shows a short toast.
 */
package subscriber;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.galnovex.tmyc.main.bean.mealcard.PurchasableResultRO;
import com.galnovex.tmyc.mealcard.presenter.MealCardDetailPresenter;
import com.evlerel.common.api.HttpResultSubscriber;

import contract.MealCardDetailContract;

public class TemplateNoticeSubscriber extends HttpResultSubscriber<PurchasableResultRO> {
    public final MealCardDetailPresenter presenter;

    public TemplateNoticeSubscriber(MealCardDetailPresenter presenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = presenter;
    }

    /**
     * 可购买时进确认订单，否则提示不能购买的原因
     */
    @Override
    public void onSuccess(PurchasableResultRO result, String msg) {
        // A null result counts as not purchasable and falls through to the toast.
        if (result != null && result.isPurchasable()) {
            ((MealCardDetailContract.MealCardDetailView) MealCardDetailPresenter.currentViewOf(presenter)).openOrderConfirm(result);
        } else {
            // The toast text is the result's description, or the server message msg when the
            // result itself is null.
            ToastUtils.showShort(result != null ? result.getDescription() : msg);
        }
    }
}
