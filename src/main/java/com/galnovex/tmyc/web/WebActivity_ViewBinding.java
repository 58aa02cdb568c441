/*
 * Binds WebActivity's WebView and close button from a root view and attaches to the close button a
 * click listener built with this binding and the activity; unbind, allowed once, clears both
 * activity fields and removes that listener.
 */
package com.galnovex.tmyc.web;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

import webclient.MenuCloseClickListener;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  public View viewMenuClose;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // menu_close is both a field and a click target, so the one looked-up View is stored twice: in
    // the activity and here for unbind.
    view = Utils.findRequiredView(source, R.id.menu_close, "field 'menu_close' and method 'onClick'");
    target.menu_close = view;
    viewMenuClose = view;
    view.setOnClickListener(new MenuCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.menu_close = null;

    viewMenuClose.setOnClickListener(null);
    viewMenuClose = null;
  }
}
