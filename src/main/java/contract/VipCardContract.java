/*
 * Declares one callback that hands the view the member card promotion text template.
 */
package contract;

import com.evlerel.common.data.bean.card.MemberCardTxtTemplateRO;
import com.evlerel.common.mvp.IBaseView;

/**
 * 会员卡推广栏
 */
public interface VipCardContract {

    interface VipCardView extends IBaseView {

        void showMemberCardInfo(MemberCardTxtTemplateRO data);
    }
}
