/*
 * Binds the home top bar: a city label that opens the city picker, a scan button that requests
 * camera permission before opening the capture screen, and a message button with an unread badge.
 * The model argument is not read; every value comes from LocationUtil and from SPUtils preferences
 * at bind time.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.data.model.TopBarModel;
import com.galnovex.tmyc.location.view.ChooseCityActivity;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.LocationUtil;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.helper.PermissionHelper;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TopBarAdapter extends ModelBaseAdapter<TopBarModel> {

    public TopBarAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_square_top_bar;
    }

    @Override
    public void onBind(@NonNull InnerViewHolder holder, TopBarModel data, Context context, @Nullable ItemOnClickListener clickListener) {
        // getCity() is chained twice, so LocationUtil must return a non-null city object here.
        holder.setText(R.id.tv_location, LocationUtil.getCity().getCity())
                .setOnClickListener(R.id.tv_location, v -> {
                    ChooseCityActivity.launch();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        holder.setOnClickListener(R.id.iv_scan, v -> {
            SensorsUtils.track("btn_main_scan");
            // The capture screen opens only from the permission-granted callback; null is passed
            // as the second callback.
            PermissionHelper.requestCamera(() -> ArouterUtils.startActivity("/common/VerificationCaptureActivity"),
                    null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 设置未读消息数量
        int unreadMsgCount = SPUtils.getInstance().getInt("KEY_MSG_UNREAD_COUNT", 0);
        // The badge text is capped at 99, so a count of 150 shows "99". A count of 0 or a negative
        // stored value hides the badge.
        holder.setText(R.id.tv_unread, String.valueOf(Math.min(unreadMsgCount, 99)));
        holder.setVisibility(R.id.tv_unread, unreadMsgCount > 0? View.VISIBLE: View.GONE);

        holder.setOnClickListener(R.id.fl_msg_button, v -> {
            SensorsUtils.track("btn_main_msg");
            ArouterUtils.startActivity("/message/MessageActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
