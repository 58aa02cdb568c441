/*
 * The view contract for the meal card detail screen: the card, its comments, and the purchase
 * check result.
 */
package contract;

import com.galnovex.tmyc.main.bean.comment.CommentInfoRO;
import com.galnovex.tmyc.main.bean.mealcard.PurchasableResultRO;
import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.evlerel.common.mvp.IBaseView;

import java.util.List;

/**
 * 套餐卡详情
 */
public interface MealCardDetailContract {

    interface MealCardDetailView extends IBaseView {

        void showMealCard(SetMealCardRO mealCard);

        void showComments(List<CommentInfoRO> list);

        /**
         * Gets the purchasable check result, which the view uses to open order confirmation.
         */
        void openOrderConfirm(PurchasableResultRO resultRO);
    }
}
