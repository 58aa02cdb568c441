/*
 * Lists the devices of a broadcast and switches playback among them, sharing playIndex and videoId
 * with PlayerActivity. The row at playIndex is drawn selected; a tap on another row updates both
 * fields, redraws the list and starts the new source.
 */
package playback;

import android.content.Context;

import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;
import com.evlerel.common.utils.adapter.InnerViewHolder;
import com.evlerel.common.utils.adapter.SimpleRecyclerAdapter;

import java.util.List;

/**
 * 多个视频（工位）：点击切换播放的视频，直播直接播放，回看先请求播放地址
 */
public class VideoListAdapter extends SimpleRecyclerAdapter<LiveBroadCastRO.VideoRO> {
    public final PlayerActivity activity;

    public VideoListAdapter(PlayerActivity activity, Context context, int layoutId, List<LiveBroadCastRO.VideoRO> videos) {
        super(context, layoutId, videos);
        this.activity = activity;
    }

    @Override
    public void onBind(InnerViewHolder holder, LiveBroadCastRO.VideoRO video, int position) {
        holder.setText(R.id.tv_video_name, video.getDeviceName());
        holder.itemView.setSelected(position == activity.playIndex);
        holder.itemView.setOnClickListener(v -> {
            // Tapping the row already playing returns at once, so that stream isn't restarted.
            if (position == activity.playIndex) {
                return;
            }
            activity.playIndex = position;
            activity.videoId = video.getId();
            // Rebinding all rows moves the selected state to the new playIndex.
            notifyDataSetChanged();
            // A live video carries its own URL, while a replay's address is requested from the
            // presenter with the video id and null.
            if (activity.isLive) {
                activity.setPlayUrl(video.getUrl());
            } else {
                activity.presenter.requestVideoUrl(video.getId(), null);
            }
        });
    }
}
