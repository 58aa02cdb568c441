/*
 * Binds ItemDetailCommentFragment's seven view fields and its comment button from an inflated
 * layout, and clears them again in unbind.
 */
package com.galnovex.tmyc.item.view.fragment;

import listeners.FragmentClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import com.evlerel.common.widget.ratingbar.AndRatingBar;

public class ItemDetailCommentFragment_ViewBinding implements Unbinder {
  public ItemDetailCommentFragment target;

  public View commentButton;

  /**
   * Each lookup requires the view to exist in source with the stated type, and binding fails at
   * once if one is missing.
   */
  @UiThread
  public ItemDetailCommentFragment_ViewBinding(final ItemDetailCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvScoreCount = Utils.findRequiredViewAsType(source, R.id.tv_score_count, "field 'tvScoreCount'", TextView.class);
    target.tvFavorRate = Utils.findRequiredViewAsType(source, R.id.tv_favor_rate, "field 'tvFavorRate'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.arbScore = Utils.findRequiredViewAsType(source, R.id.arb_score, "field 'arbScore'", AndRatingBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onClick'");
    // The button is kept so unbind can detach its listener. Clicks go through
    // FragmentClickListener, which is given this binding and the fragment.
    commentButton = view;
    view.setOnClickListener(new FragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailCommentFragment target = this.target;
    // A second unbind throws, because the first call clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScoreCount = null;
    target.tvFavorRate = null;
    target.ivPic = null;
    target.tvPhone = null;
    target.tvCommentTime = null;
    target.arbScore = null;
    target.tvContent = null;

    // Removing the listener drops the button's link to the fragment before the button reference
    // itself is cleared.
    commentButton.setOnClickListener(null);
    commentButton = null;
  }
}
