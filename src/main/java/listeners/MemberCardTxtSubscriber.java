/*
 * Fills the VIP promotion block of a MyInfoFragment from a MemberCardTxtTemplateRO. The block is
 * visible only when the template exists and isShow() is true.
 */
package listeners;

import android.view.View;

import com.galnovex.tmyc.home.view.fragment.MyInfoFragment;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.data.bean.card.MemberCardTxtTemplateRO;

public class MemberCardTxtSubscriber extends HttpResultSubscriber<MemberCardTxtTemplateRO> {
    public final MyInfoFragment fragment;

    public MemberCardTxtSubscriber(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MemberCardTxtTemplateRO memberCardTxtTemplateRO, String message) {
        fragment.rlVipInfo.setVisibility(memberCardTxtTemplateRO != null && memberCardTxtTemplateRO.isShow() ? View.VISIBLE : View.GONE);
        // Texts are written whenever the template is non-null, even while the block is hidden. A
        // null template leaves the earlier texts in place.
        if (memberCardTxtTemplateRO != null) {
            fragment.tvTitle.setText(memberCardTxtTemplateRO.getFixedText());
            fragment.tvSale.setText(memberCardTxtTemplateRO.getColorText());
            fragment.tvSupportStoreCounnt.setText(memberCardTxtTemplateRO.getDescribe());
            fragment.btnBuy.setText(memberCardTxtTemplateRO.getButtonTxt());
        }
    }
}
