/*
 * Binds the activity's six view fields to views looked up by ID under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. Each
 * lookup throws if the view is missing or has the wrong type.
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
import com.evlerel.common.widget.refreshlayout.SimpleSmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EvaluateListActivity_ViewBinding implements Unbinder {
  public EvaluateListActivity target;

  @UiThread
  public EvaluateListActivity_ViewBinding(EvaluateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateListActivity_ViewBinding(EvaluateListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SimpleSmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.clEmpty = Utils.findRequiredView(source, R.id.cl_empty, "field 'clEmpty'");
    target.fl_head = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'fl_head'", TagFlowLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.nsvBody = Utils.findRequiredView(source, R.id.nsv_body, "field 'nsvBody'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the null check on recyclerview in finishLoading skips its work.
    target.refreshLayout = null;
    target.recyclerview = null;
    target.clEmpty = null;
    target.fl_head = null;
    target.ll_head = null;
    target.nsvBody = null;
  }
}
