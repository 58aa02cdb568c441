/*
 * Wires SetUpActivity's views after its layout is inflated. It looks up each required view by id
 * under a root view, stores seven of them into the activity's fields, and attaches one click
 * listener per tappable view, each built with this binding and the activity. The eight tappable
 * views are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind may run only once, after the constructor, and clears the activity fields, the listeners
 * and the activity reference.
 */
package com.galnovex.tmyc.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;
import com.evlerel.common.widget.NormalCircleImageView;

import app.ui.SetUpClickListener;
import app.ui.SetUpClickListener2;
import app.ui.SetUpClickListener3;
import app.ui.SetUpClickListener4;
import app.ui.SetUpClickListener5;
import app.ui.SetUpClickListener6;
import app.ui.SetUpClickListener7;
import app.ui.SetUpClickListener8;

public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  public SetUpActivity target;

  public View viewTvPhoneNum;

  public View viewLdImgHead;

  public View viewLdImgSize;

  public View viewLdImgPhone;

  public View viewLlGat;

  public View viewLingq;

  public View viewTvBack;

  public View viewTvOut;

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Uses the window's decor view as the lookup root, so the whole inflated layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source or the view is not of the given class, so a layout change that drops or retypes one
    // of these views fails here.
    target.menuBack = Utils.findRequiredViewAsType(source, R.id.menu_back, "field 'menuBack'", ImageView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.set_head, "field 'img_head'", NormalCircleImageView.class);
    target.et_nick_name = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'et_nick_name'", EditText.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // tv_phone_num is both an activity field and a click target, so it is fetched once as a plain
    // View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum' and method 'onClick'");
    target.tvPhoneNum = Utils.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    viewTvPhoneNum = view;
    view.setOnClickListener(new SetUpClickListener(this, target));
    // The remaining ids are click targets only; they are stored in this binding for unbind, not in
    // the activity.
    view = Utils.findRequiredView(source, R.id.set_head_layout, "method 'onClick'");
    viewLdImgHead = view;
    view.setOnClickListener(new SetUpClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.img_edit_name, "method 'onClick'");
    viewLdImgSize = view;
    view.setOnClickListener(new SetUpClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_new_phone, "method 'onClick'");
    viewLdImgPhone = view;
    view.setOnClickListener(new SetUpClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.ll_add_receiver_info, "method 'onClick'");
    viewLlGat = view;
    view.setOnClickListener(new SetUpClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.ll_size, "method 'onClick'");
    viewLingq = view;
    view.setOnClickListener(new SetUpClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'onClick'");
    viewTvBack = view;
    view.setOnClickListener(new SetUpClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_btn_logout, "method 'onClick'");
    viewTvOut = view;
    view.setOnClickListener(new SetUpClickListener8(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpActivity target = this.target;
    // Clearing target before the rest means a second call fails at this check instead of touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBack = null;
    target.img_head = null;
    target.et_nick_name = null;
    target.ll_root = null;
    target.tv_size = null;
    target.tv_phone = null;
    target.tvPhoneNum = null;

    // Removing each listener breaks the reference from the view to a listener that was built
    // holding this binding and the activity.
    viewTvPhoneNum.setOnClickListener(null);
    viewTvPhoneNum = null;
    viewLdImgHead.setOnClickListener(null);
    viewLdImgHead = null;
    viewLdImgSize.setOnClickListener(null);
    viewLdImgSize = null;
    viewLdImgPhone.setOnClickListener(null);
    viewLdImgPhone = null;
    viewLlGat.setOnClickListener(null);
    viewLlGat = null;
    viewLingq.setOnClickListener(null);
    viewLingq = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvOut.setOnClickListener(null);
    viewTvOut = null;
  }
}
