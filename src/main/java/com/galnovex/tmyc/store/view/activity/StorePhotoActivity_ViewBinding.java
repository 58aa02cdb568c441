/*
 * Connects StorePhotoActivity's two grids and its root layout, each looked up as a required view
 * and cast to its type. unbind nulls them and may run only once; a second call throws
 * IllegalStateException.
 */
package com.galnovex.tmyc.store.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class StorePhotoActivity_ViewBinding implements Unbinder {
  public StorePhotoActivity target;

  @UiThread
  public StorePhotoActivity_ViewBinding(StorePhotoActivity target) {
    // Searches the whole decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePhotoActivity_ViewBinding(StorePhotoActivity target, View source) {
    this.target = target;

    // Throws if any of the three ids is missing from the layout or has a different view type.
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTag = null;
    target.rvPhoto = null;
    target.rlRoot = null;
  }
}
