/*
 * A DoKit panel entry that builds a one-video live broadcast pointing at the configured host's HLS
 * playlist. It puts the broadcast in a Bundle and opens the player screen with it.
 */
package debugkit.shortcuts;

import android.content.Context;
import android.os.Bundle;

import com.didichuxing.doraemonkit.kit.IKit;
import com.evlerel.common.manager.ConfigManager;
import com.evlerel.common.route.MainRoutePath;
import com.evlerel.common.utils.ArouterUtils;
import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.player.enums.VideoTypeEnum;

import java.util.Collections;

/**
 * DoKit入口：用播放页播放一路HLS直播流
 */
public class HlsPlayerKit implements IKit {
    @Override
    public String getName() {
        return "HLS直播";
    }

    @Override
    public void onClick(Context context) {
        LiveBroadCastRO.VideoRO video = new LiveBroadCastRO.VideoRO();
        // The live type is set on both the video and the broadcast below.
        video.setVideoType(VideoTypeEnum.LIVE.getType());
        // The URL follows whichever host ConfigManager currently holds.
        video.setUrl(ConfigManager.getInstance().getHost() + "video/live.m3u8");
        LiveBroadCastRO liveBroadCast = new LiveBroadCastRO();
        liveBroadCast.setTitle(getName());
        liveBroadCast.setVideoType(VideoTypeEnum.LIVE.getType());
        // singletonList is fixed-size, so code that adds to this list would throw.
        liveBroadCast.setVideoRoList(Collections.singletonList(video));
        // 播放页按 KEY_LIVE_BROAD_CAST_RO 读取要播放的内容
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_LIVE_BROAD_CAST_RO", liveBroadCast);
        // The Bundle travels to the player route along with the path.
        ArouterUtils.startActivity(MainRoutePath.PLAYER_ACTIVITY, bundle);
    }
}
