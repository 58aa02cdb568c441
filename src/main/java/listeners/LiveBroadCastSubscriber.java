/*
 * Shows or hides the live broadcast card of a MyInfoFragment from a LiveBroadCastRO. The card
 * appears only when the response is present and its construction list is non-empty. It then gets
 * the status, the store name, an optional rounded store icon and the list joined into one line,
 * and MyInfoFragment.updateLiveBroadCast then receives the same object.
 */
package listeners;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.galnovex.tmyc.home.view.fragment.MyInfoFragment;
import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.evlerel.common.api.HttpResultSubscriber;
import com.evlerel.common.utils.UIUtils;
import com.evlerel.common.utils.image.ImageLoadEngine;

import java.util.List;

public class LiveBroadCastSubscriber extends HttpResultSubscriber<LiveBroadCastRO> {
    public final MyInfoFragment fragment;

    public LiveBroadCastSubscriber(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LiveBroadCastRO liveBroadCastRO, String message) {
        if (liveBroadCastRO == null) {
            fragment.llCarVideo.setVisibility(View.GONE);
            return;
        }

        List<String> list = liveBroadCastRO.getConstructionList();
        // CollectionUtils.isEmpty is true for a null list as well as an empty one, so either case
        // hides the card.
        if (CollectionUtils.isEmpty(list)) {
            fragment.llCarVideo.setVisibility(View.GONE);
            return;
        }
        fragment.llCarVideo.setVisibility(View.VISIBLE);
        fragment.tvServerStatus.setText(liveBroadCastRO.getStatusDesc());
        fragment.tvVideoStoreName.setText(liveBroadCastRO.getNczStoreName());
        if(!TextUtils.isEmpty(liveBroadCastRO.getIcon())){
            //存在才设置
            fragment.ivStoreIcon.setVisibility(View.VISIBLE);
            // The corner radius is 4 dp, converted to pixels for the current screen density.
            ImageLoadEngine.loadImageRoundedCorner(MyInfoFragment.getFragmentContext(fragment), liveBroadCastRO.getIcon(), UIUtils.dip2px(4.0),  fragment.ivStoreIcon);
        }else {
            fragment.ivStoreIcon.setVisibility(View.GONE);
        }

        StringBuilder builder = new StringBuilder();
        int size = list.size();
        // Items are separated by the Chinese enumeration comma with none after the last, e.g.
        // ["A","B","C"] gives "A、B、C", and a single item stays as it is.
        for (int i = 0; i < size; i++) {
            builder.append(list.get(i));
            if (i != size - 1) {
                builder.append("、");
            }
        }
        fragment.tvCarVideoServer1.setText(builder.toString());

        MyInfoFragment.updateLiveBroadCast(fragment, liveBroadCastRO);
    }
}
