/*
 * Binds each ArticleRO into one cell of the study room grid: a fixed "问" tag, the title and the
 * chief title. A click on the row layout logs an analytics event and opens the item's link in
 * WebActivity.
 */
package app.home.adapter;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.home.data.bean.ArticleRO;
import com.galnovex.tmyc.web.WebActivity;
import com.evlerel.common.utils.SensorsUtils;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ArticleAdapter extends SimpleRecyclerAdapter<ArticleRO> {

    public final StudyRoomAdapter studyRoomAdapter;

    public ArticleAdapter(StudyRoomAdapter studyRoomAdapter, Context context, int layoutId, List<ArticleRO> data) {
        super(context, layoutId, data);
        this.studyRoomAdapter = studyRoomAdapter;
    }

    @Override
    public void onBind(InnerViewHolder holder, final ArticleRO item, int position) {
        // A null item sets nothing, so the holder keeps whatever text it showed before.
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_tag_question, "问");
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.item_desc_text, item.getChiefTitle());
        // item is final and captured by the lambda, so each row opens the link of the article it
        // was bound with.
        holder.setOnClickListener(R.id.agreement_layout, v -> {
            SensorsUtils.track("btn_main_schoolcar");
            WebActivity.startWithUrl(item.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
