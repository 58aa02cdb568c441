/*
 * Fills the member card area of a MyInfoFragment from the AppMemberCardRo passed to onSuccess,
 * writing straight into the fragment's public view fields, so it must run only while those views
 * exist. An open card shows the info row, label, card name, expiry text and VIP background.
 * Otherwise the row and label are hidden and the background is cleared.
 */
package listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.view.fragment.MyInfoFragment;
import com.galnovex.tmyc.user.bean.AppMemberCardRo;
import com.evlerel.common.api.HttpResultSubscriber;

public class AppMemberCardSubscriber extends HttpResultSubscriber<AppMemberCardRo> {
    public final MyInfoFragment fragment;

    public AppMemberCardSubscriber(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(AppMemberCardRo appMemberCardRo, String message) {
        // A null response leaves every view as it was, unlike the closed-card branch below, which
        // actively hides them.
        if (appMemberCardRo == null) {
            return;
        }
        boolean openMemberSuccess = appMemberCardRo != null && appMemberCardRo.getOpenMemberCard();
        if (openMemberSuccess) {
            fragment.llCardInfo.setVisibility(View.VISIBLE);
            fragment.tvCardLabel.bind(fragment.rlVipLabel).setText(appMemberCardRo.getLabelTxt());
            fragment.tvVipType.setText(appMemberCardRo.getMemberCardName());
            fragment.tvValidTime.setText(appMemberCardRo.getOverdueTimeStr());
            fragment.llCardInfo.setVisibility(View.VISIBLE);
            fragment.clVipBg.setBackground(ContextCompat.getDrawable(MyInfoFragment.getMainActivity(fragment), R.drawable.bg_vip));
        } else {
            fragment.llCardInfo.setVisibility(View.GONE);
            fragment.rlVipLabel.setVisibility(View.GONE);
            fragment.llCardInfo.setVisibility(View.GONE);
            // Resource id 0 removes the VIP background that the open-card branch may have set
            // earlier.
            fragment.clVipBg.setBackgroundResource(0);
        }
    }
}
