/*
 * Sets QjHtmlActivity's four annotated view fields by finding their ids under a root view, and
 * nulls them in unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.cylario.sdhzz.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class QjHtmlActivity_ViewBinding implements Unbinder {
  private QjHtmlActivity target;

  public QjHtmlActivity_ViewBinding(QjHtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QjHtmlActivity_ViewBinding(QjHtmlActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails when binding.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
  }

  @Override
  public void unbind() {
    QjHtmlActivity target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.webview = null;
    target.main = null;
    target.view = null;
  }
}
