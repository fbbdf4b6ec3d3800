/*
 * Looks up four views of the policy-detail screen under a root view and stores them in the
 * activity's fields. unbind clears those fields again.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class PolicyDetailNewActivity_ViewBinding implements Unbinder {
  private PolicyDetailNewActivity target;

  public PolicyDetailNewActivity_ViewBinding(PolicyDetailNewActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PolicyDetailNewActivity_ViewBinding(PolicyDetailNewActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyDetailNewActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding can happen only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.webview = null;
    target.main = null;
    target.view = null;
  }
}
