/*
 * Declares one callback that hands the view the user's meal card detail.
 */
package contract;

import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.evlerel.common.mvp.IBaseView;

/**
 * 我的套餐卡详情
 */
public interface MyMealCardDetailContract {

    interface MyMealCardDetailView extends IBaseView {

        void showMealCard(SetMealCardRO mealCard);
    }
}
