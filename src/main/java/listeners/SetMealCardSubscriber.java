/*
 * Switches the package card section of a MyInfoFragment between an empty layout and a one-card
 * summary. An error code or a null or empty list shows the empty layout. Otherwise the first
 * SetMealCardRO is stored in fragment.mealCard, and its name, store scope, expiry and remaining
 * count are shown.
 */
package listeners;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.home.view.fragment.MyInfoFragment;
import com.galnovex.tmyc.main.bean.mealcard.SetMealCardRO;
import com.evlerel.common.api.HttpResultSubscriber;

import java.util.List;

public class SetMealCardSubscriber extends HttpResultSubscriber<List<SetMealCardRO>> {
    public final MyInfoFragment fragment;

    public SetMealCardSubscriber(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorCode(Integer code, String msg, List<SetMealCardRO> data) {
        // The base class handles the error first. The section then takes the same views as the
        // empty-list case.
        super.onErrorCode(code, msg, data);
        fragment.llTckEmpty.setVisibility(View.VISIBLE);
        fragment.tvTckAll.setVisibility(View.VISIBLE);
        fragment.llTckList.setVisibility(View.GONE);
        fragment.tvTckAll.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(List<SetMealCardRO> ts, String message) {
        boolean isEmpty = CollectionUtils.isEmpty(ts);
        if (isEmpty) {
            //如果为空，则显示空布局，隐藏列表布局
            fragment.llTckEmpty.setVisibility(View.VISIBLE);
            fragment.tvTckAll.setVisibility(View.VISIBLE);
            fragment.llTckList.setVisibility(View.GONE);
            fragment.tvTckAll.setVisibility(View.GONE);
        } else {
            //如果列表不为空，则隐藏空布局、显示列表布局
            fragment.llTckEmpty.setVisibility(View.GONE);
            fragment.tvTckAll.setVisibility(View.GONE);
            fragment.llTckList.setVisibility(View.VISIBLE);
            fragment.tvTckAll.setVisibility(View.VISIBLE);

            // Only the first card of the list is shown, and it stays on the fragment in mealCard.
            fragment.mealCard = ts.get(0);
            //名称
            fragment.tvTckName.setText(fragment.mealCard.getSketch().getName());
            //详情
            fragment.tvTckStoreName.setText(fragment.mealCard.getSketch().getStoresScope());
            //拼接有效期
            String expireAt = "有效期至：" + fragment.mealCard.getAddiction().getExpireAt();
            fragment.tvTckValidTime.setText(expireAt);
            // Status 1 hides the expiry line, and every other status shows it. For example, status
            // 0 shows "有效期至：" followed by the expireAt value.
            if (fragment.mealCard.getSketch().getStatus() == 1) {
                fragment.tvTckValidTime.setVisibility(View.GONE);
            } else {
                //不可用显示有效期
                fragment.tvTckValidTime.setVisibility(View.VISIBLE);
            }
            //计次卡计数
            fragment.tvTimes.setText(String.valueOf(fragment.mealCard.getAddiction().getRemainQuantity()));
        }
    }
}
