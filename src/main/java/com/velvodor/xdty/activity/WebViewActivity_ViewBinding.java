/*
 * Connects WebViewActivity's container and progress bar fields to the views with those ids inside
 * source, by default the window's decor view. unbind nulls both fields and throws if called again.
 * The WebView itself is not bound here; the activity creates it in code.
 */
package com.velvodor.xdty.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvodor.xdty.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and used to detect a repeated unbind.
   */
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.activityWebView = Utils.findRequiredViewAsType(source, R.id.activity_web_view, "field 'activityWebView'", LinearLayout.class);
    target.pbWebView = Utils.findRequiredViewAsType(source, R.id.pb_web_view, "field 'pbWebView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityWebView = null;
    target.pbWebView = null;
  }
}
