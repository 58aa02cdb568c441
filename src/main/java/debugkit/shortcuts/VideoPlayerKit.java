package debugkit.shortcuts;

import android.content.Context;

import com.didichuxing.doraemonkit.kit.IKit;
import com.evlerel.common.manager.ConfigManager;
import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.player.enums.VideoTypeEnum;
import com.galnovex.tmyc.player.view.activity.PlayerActivity;

import java.util.Collections;

/**
 * DoKit入口：用播放页播放一段录播视频
 */
public class VideoPlayerKit implements IKit {
    @Override
    public String getName() {
        return "录播视频";
    }

    @Override
    public void onClick(Context context) {
        LiveBroadCastRO.VideoRO video = new LiveBroadCastRO.VideoRO();
        video.setVideoType(VideoTypeEnum.VIDEO.getType());
        video.setUrl(ConfigManager.getInstance().getHost() + "video/record.mp4");
        LiveBroadCastRO liveBroadCast = new LiveBroadCastRO();
        liveBroadCast.setTitle(getName());
        liveBroadCast.setVideoType(VideoTypeEnum.VIDEO.getType());
        liveBroadCast.setVideoRoList(Collections.singletonList(video));
        PlayerActivity.launch(liveBroadCast);
    }
}
