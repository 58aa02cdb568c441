/*
 * Binds RichTextWebViewFragment's mWebView field to the nWebView view of an inflated layout and
 * clears it again in unbind.
 */
package com.galnovex.tmyc.item.view.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.tmyc.R;

public class RichTextWebViewFragment_ViewBinding implements Unbinder {
  public RichTextWebViewFragment target;

  @UiThread
  public RichTextWebViewFragment_ViewBinding(RichTextWebViewFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.nWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTextWebViewFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
