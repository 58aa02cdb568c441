/*
 * Renders the study room section: a title, a more link that opens the upkeepClass list page on the
 * configured H5 host, and a two-column grid of articles. Every bind builds a new
 * GridLayoutManager, ArticleAdapter and spacing decoration and installs them on the nested
 * RecyclerView.
 */
package app.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.data.model.StudyRoomModel;
import com.galnovex.tmyc.web.WebActivity;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.utils.DeviceUtil;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.adapter.GridSpaceItemDecoration;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.liquid.adapter.ItemOnClickListener;
import com.evlerel.common.utils.liquid.adapter.ModelBaseAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class StudyRoomAdapter extends ModelBaseAdapter<StudyRoomModel> {

    public StudyRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_item_study_room;
    }

    @Override
    public void onBind(@NonNull InnerViewHolder holder, StudyRoomModel data, Context context, @Nullable ItemOnClickListener clickListener) {
        // A hidden model skips all binding, so the holder's title, link and grid stay as they
        // were.
        if (data.hideModelByCondition()) {
            return;
        }
        holder.setText(R.id.title_text, data.getModelTitle());
        holder.setOnClickListener(R.id.tv_more, v -> {
            SensorsUtils.track("btn_main_schoolcar");
            // The path is appended straight to getH5Host(), so the host value must end with a
            // slash for the URL to be well formed.
            WebActivity.startWithUrl(ConfigManager.getInstance().getH5Host()+ "upkeepClass/list/");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);

        ArticleAdapter articleAdapter = new ArticleAdapter(this, context, R.layout.item_square_article, data.getData());
        // The 2 here matches the two-column span count given to the layout manager. The 10dp gap
        // is converted to pixels for the screen density.
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DeviceUtil.dip2px(context, 10.0F), 0, 2);
        holder.setRecyclerAdapter(R.id.rv_container, layoutManager, articleAdapter, itemDecoration);
    }
}
