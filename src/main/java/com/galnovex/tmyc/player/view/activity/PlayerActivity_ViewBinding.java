/*
 * Connects the seven layout views that PlayerActivity declares with BindView to its fields,
 * looking each up by id in a source view. The single-argument constructor uses the activity
 * window's decor view as that source. unbind clears the same seven fields and can be called only
 * once per binding.
 */
package com.galnovex.tmyc.player.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.galnovex.tmyc.R;

public class PlayerActivity_ViewBinding implements Unbinder {
  public PlayerActivity target;

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target) {
    // The decor view holds the whole inflated window, so every id below is searched in the full
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes Butterknife throw,
    // naming the field in the message given here.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rvConstruction = Utils.findRequiredViewAsType(source, R.id.rv_construction, "field 'rvConstruction'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerActivity target = this.target;
    // A second unbind throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so any later call fails at the check
    // above.
    this.target = null;

    target.videoView = null;
    target.iv_close = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.rvConstruction = null;
    target.rvVideo = null;
    target.tvFinishTime = null;
  }
}
