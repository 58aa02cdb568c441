/*
 * Plays one live or recorded broadcast that arrives as a serialized LiveBroadCastRO in the
 * launching intent. init fills the title, status, video list, construction list and finish time
 * from that object, then builds the player controls in initPlayer. A live broadcast plays the
 * first video's URL straight away. A recording first stores its start and end, then asks the
 * presenter for a URL, which returns through onUrlLoaded and setPlayUrl. urlStarted decides
 * whether a newly set URL is started or replayed. Network listening and the hide-control callback
 * begin in init and end in onDestroy.
 */
package com.galnovex.tmyc.player.view.activity;

import text.StringUtils;

import contract.PlayContract;

import playback.ConstructionListAdapter;
import playback.HideControlRunnable;
import playback.NetworkChangeListener;
import playback.PlayerStateListener;
import playback.VideoListAdapter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.galnovex.tmyc.R;
import com.galnovex.tmyc.main.bean.video.LiveBroadCastRO;
import com.galnovex.tmyc.player.control.ErrorView;
import com.galnovex.tmyc.player.control.LiveControlView;
import com.galnovex.tmyc.player.control.VideoControlView;
import com.galnovex.tmyc.player.enums.VideoTypeEnum;
import com.galnovex.tmyc.player.presenter.PlayerPresenter;
import com.galnovex.tmyc.player.view.PlayerPrepareView;
import com.evlerel.common.mvp.BaseMvpActivity;
import com.evlerel.common.mvp.CreatePresenter;
import com.evlerel.common.mvp.PresenterVariable;
import com.evlerel.common.utils.ArouterUtils;
import com.evlerel.common.utils.DateUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.blankj.utilcode.util.CollectionUtils;

/**
 * 视频播放 页
 */

@CreatePresenter(presenter = {PlayerPresenter.class})
@Route(path = "/main/TestPlayerActivity")
public class PlayerActivity extends BaseMvpActivity implements PlayContract.PlayView {

    @PresenterVariable
    public PlayerPresenter presenter;

    public int playIndex = 0;//当前播放视频 索引
    // Posted on BusUtils when onLiveFinished reports that the live broadcast has ended.
    public static final String liveFinishedTag = "BUG_TAG_LIVE_IS_FINISHED";//直播 已结束

    // launch stores the broadcast under this key, and init reads it back from the intent.
    public final static String liveBroadCastKey = "KEY_LIVE_BROAD_CAST_RO";
    public LiveBroadCastRO liveBroadCast;//直播广播
    public boolean isLive;//当前 播放的是 直播
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.video_view)
    public VideoView videoView;

    public Handler handler;
    public Runnable hideRunnable;
    // 10 * 1000 = 10000 milliseconds.
    public int hideDelayMillis = 10 * 1000;
    public String playUrl;//播放的 URL
    public Long videoId;

    public VideoControlView videoControlView;
    public ErrorView errorView;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.rv_construction)
    public RecyclerView rvConstruction;
    @BindView(R.id.rv_video)
    public RecyclerView rvVideo;
    @BindView(R.id.tv_finish_time)
    public TextView tvFinishTime;

    public NetworkUtils.OnNetworkStatusChangedListener networkListener;

    //网络 状态
    public String networkTip = null;

    //已开始过播放，之后设置新地址时改为重播
    public boolean urlStarted = false;

    //视频状态改变 监听
    public VideoView.OnStateChangeListener stateListener = new PlayerStateListener(this);

    // Set by initPlayer from the first video. duration is end minus start, floored at 0. seekTo
    // caps positions at endPosition, and the error-view retry resumes from startPosition.
    public long duration;//播放时长
    public long startPosition;//开始时间
    public long endPosition;//结束时间


    // Reads liveBroadCast and isLive, so it runs only after init has loaded both. The components
    // added depend on isLive: a live view for a live stream, a VideoControlView for a recording.
    // videoControlView therefore stays null while playing live.
    private void initPlayer() {
        StandardVideoController controller = new StandardVideoController(this);
        // Automatic rotation is turned off only on API level 26 (O) and stays on for every other
        // level.
        controller.setEnableOrientation(Build.VERSION.SDK_INT != Build.VERSION_CODES.O);

        //准备界面
        PlayerPrepareView prepareView = new PlayerPrepareView(this);
        // Clicking the cover allows playback on mobile data. A live stream then starts the stored
        // playUrl, and a recording requests its URL from the start.
        prepareView.setOnClickListener(v -> {
            VideoViewManager.instance().setPlayOnMobileNetwork(true);
            if (isLive) {
                videoView.setUrl(playUrl);
                videoView.start();
                urlStarted = true;
            } else
                requestPlayback();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        controller.addControlComponent(prepareView);
        errorView = new ErrorView(this);
        errorView.setOnClickListener(v -> {
            // The retry acts only while connected. Otherwise it shows a toast and leaves the error
            // view visible.
            if (NetworkUtils.isConnected()) {
                errorView.setVisibility(View.GONE);
                if (isLive) {
                    videoView.replay(true);
                } else {
                    // When videoControlView.isFinished() holds, the replay is re-requested from the
                    // beginning. Otherwise it is re-requested from startPosition, but only when
                    // that is positive.
                    if (videoControlView != null && videoControlView.isFinished()) {
                        videoControlView.rewind();
                        presenter.requestVideoUrl(videoId, null);
                    } else {
                        if (startPosition > 0)
                            presenter.requestVideoUrl(videoId, startPosition);
                    }
                }
            } else {
                ToastUtils.showLong("当前网络已断开");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        controller.addControlComponent(errorView);
        //标题栏

        TitleView titleView = new TitleView(this);
        controller.addControlComponent(titleView);
        // Sets the title text to "直播" when live and "回看" otherwise.
        titleView.setTitle(isLive ? "直播" : "回看");
        if (isLive) {
            controller.addControlComponent(new LiveControlView(this));
        } else {
            videoControlView = new VideoControlView(this);
            controller.addControlComponent(videoControlView);
        }
        controller.addControlComponent(new GestureView(this));
        // Seeking by gesture is allowed only for recordings.
        controller.setCanChangePosition(!isLive);
        videoView.setVideoController(controller);
        videoView.addOnStateChangeListener(stateListener);
        // Only the first video of the list is loaded here. With an empty or missing list, nothing
        // loads and videoId stays null.
        if (CollectionUtils.isNotEmpty(liveBroadCast.getVideoRoList())) {
            LiveBroadCastRO.VideoRO videoRO = liveBroadCast.getVideoRoList().get(0);
            videoId = videoRO.getId();
            if (isLive) {
                playUrl = videoRO.getUrl();
                videoView.setUrl(playUrl);
                videoView.start();
                urlStarted = true;
            } else if (videoRO.getEnd() != null && videoRO.getStart() != null) {
                LogUtils.e("视频 getStart = " + videoRO.getStart() + "； getEnd = " + videoRO.getEnd());
                // For example, start 100 and end 400 give duration 300, while start 400 and end
                // 100 give 0 instead of -300.
                duration = videoRO.getEnd() - videoRO.getStart() >= 0 ? videoRO.getEnd() - videoRO.getStart() : 0;
                startPosition = videoRO.getStart();
                endPosition = videoRO.getEnd();
                // Off Wi-Fi a recording waits for a click on the cover before requesting its URL.
                if (NetworkUtils.isWifiConnected()) {
                    requestPlayback();
                }
            }
        }
    }

    // Hands the range to the control view first, then requests the URL with a null start time. The
    // presenter then omits startTime, so the request covers the whole recording.
    private void requestPlayback() {
        if (videoControlView != null) {
            videoControlView.setReplay(duration, startPosition);
        }
        presenter.requestVideoUrl(videoId, null);
    }

    // From Lollipop on, the top window inset is replaced with 0 and the status bar is made
    // transparent, so the content draws under the status bar.
    private void initStatusBar() {
        // 设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        //Offset top by 0
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(PlayerActivity.this, android.R.color.transparent));
        }
    }

    @Override
    public void goBack() {
        finish();
        // Uses no enter animation and fades this screen out.
        overridePendingTransition(0, R.anim.anim_skip_fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_activity_video_demo;
    }

    // The network listener, the handler and the close button are set up before the intent is read.
    // When the intent or the broadcast is missing, init returns early and initPlayer never runs.
    // The video view then has no controller, but onDestroy can still unregister and release.
    @Override
    public void init(Bundle savedInstanceState) {
        //网络状况 监听
        networkListener = new NetworkChangeListener(this);
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
        if (NetworkUtils.isWifiConnected()) {
            networkTip = null;
        } else {
            networkTip = getString(R.string.str_no_wifi_tip);
            ToastUtils.showLong(networkTip);
        }

        handler = new Handler();
        hideRunnable = new HideControlRunnable(this);
        iv_close.setOnClickListener(v -> {
            closeActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        initStatusBar();

        Intent intent = getIntent();
        if (intent == null)
            return;
        liveBroadCast = (LiveBroadCastRO) intent.getSerializableExtra(liveBroadCastKey);
        if (liveBroadCast == null)
            return;
        // isLive is true only when the broadcast's video type equals LIVE's type, 1.
        isLive = liveBroadCast.getVideoType().equals(VideoTypeEnum.LIVE.getType());
        tvTitle.setText(liveBroadCast.getTitle());
        // The status line appears only for a live broadcast that has a non-empty status name.
        if (isLive && StringUtils.isNotEmpty(liveBroadCast.getStatusName())) {
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setText(liveBroadCast.getStatusName());
        } else
            tvStatus.setVisibility(View.GONE);

        //录播 多个视频
        if (CollectionUtils.isNotEmpty(liveBroadCast.getVideoRoList()) && liveBroadCast.getVideoRoList().size() > 1) {
            rvVideo.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rvVideo.setLayoutManager(layoutManager);
            VideoListAdapter adapter = new VideoListAdapter(this, context, R.layout.player_item_video, liveBroadCast.getVideoRoList());
            rvVideo.setAdapter(adapter);
        } else
            rvVideo.setVisibility(View.GONE);

        // The vertical construction list is hidden when its list is null or empty.
        if (CollectionUtils.isEmpty(liveBroadCast.getConstructionList()))
            rvConstruction.setVisibility(View.GONE);
        else {
            rvConstruction.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rvConstruction.setLayoutManager(layoutManager);
            ConstructionListAdapter adapter = new ConstructionListAdapter(this, context, R.layout.player_item_construction, liveBroadCast.getConstructionList());
            rvConstruction.setAdapter(adapter);
        }

        if (liveBroadCast.getFinishedTime() != null) {
            tvFinishTime.setVisibility(View.VISIBLE);
            // DateUtil.date2Str formats the finish time for display.
            tvFinishTime.setText(DateUtil.date2Str(liveBroadCast.getFinishedTime()));
        } else
            tvFinishTime.setVisibility(View.GONE);

        initPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Ends in reverse what init and initPlayer began: the network callback, any pending
        // hide-control run, and the player itself.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
        videoView.release();
        super.onDestroy();
    }


    // Set only by onPause, so the first onResume after creation skips restarting playback.
    public boolean isPaused = false;

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isPaused) {
            return;
        }
        isPaused = false;
        // After a pause, a live stream is reloaded with replay(true), while a recording resumes
        // where it stopped.
        if (isLive)
            videoView.replay(true);
        else
            videoView.resume();
    }

    @Override
    public void onUrlLoaded(String liveUrl) {
        setPlayUrl(liveUrl);
    }

    // An empty or null URL is stored but otherwise ignored. Otherwise the finished flags on the
    // control and error views are cleared and the URL is loaded. The first loaded URL calls start,
    // and every later one calls replay(true).
    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
        if (StringUtils.isEmpty(this.playUrl))
            return;
        if (videoControlView != null)
            videoControlView.setFinished(false);
        if (errorView != null)
            errorView.setFinish(false);

        if (videoView != null) {
            videoView.setUrl(this.playUrl);
            if (urlStarted)
                videoView.replay(true);
            else {
                videoView.start();
                urlStarted = true;
            }
        }
    }


    /**
     * 视频播放
     */
    public static void launch(LiveBroadCastRO liveBroadCast) {
        final Bundle mBundle = new Bundle();
        mBundle.putSerializable(liveBroadCastKey, liveBroadCast);
        // Opens the route declared on this class with the broadcast in the bundle and no enter
        // animation.
        ArouterUtils.startActivity("/main/TestPlayerActivity", mBundle, R.anim.anim_no_animation, 0);
    }

    // Zero or negative positions are ignored. Larger ones are capped at endPosition: with
    // endPosition 400, a seek to 500 requests 400. The position is kept in startPosition, so an
    // error retry resumes from it.
    public void seekTo(long position) {
        if (position <= 0)
            return;
        if (position > endPosition)
            position = endPosition;
        startPosition = position;
        presenter.requestVideoUrl(videoId, position);
    }

    @Override
    public void onLiveFinished(Boolean b) {
        // Only true closes the screen, after posting liveFinishedTag, showing a toast and removing
        // the pending hide run. false leaves everything unchanged.
        if (b) {
            BusUtils.post(liveFinishedTag);
            ToastUtils.showLong("直播已结束");
            if (handler != null)
                handler.removeCallbacks(hideRunnable);
            closeActivity();
        }
    }
}
