/*
 * Binds the version screen's views onto a VersionActivity and routes taps on the check-version row
 * to the activity's onClick. The constructor looks up each required view in the given root and
 * assigns it to the activity's fields. unbind later clears those fields and the click listener,
 * and may run only once per binding.
 */
package com.cylario.sdhzz.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

/**
 * FileName: VersionActivity_ViewBinding
 */

public class VersionActivity_ViewBinding implements Unbinder {
  private VersionActivity target;

  /**
   * Kept separately from the activity's field so unbind can still detach the listener after the
   * activity's references are nulled.
   */
  private View tvCheckVerView;

  public VersionActivity_ViewBinding(VersionActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.tvVerName = Utils.findRequiredViewAsType(source, R.id.tv_verName, "field 'tvVerName'", TextView.class);
    target.tvNewVerTag = Utils.findRequiredViewAsType(source, R.id.tv_newVerTag, "field 'tvNewVerTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_checkVer, "field 'tvCheckVer' and method 'onClick'");
    target.tvCheckVer = Utils.castView(view, R.id.tv_checkVer, "field 'tvCheckVer'", LinearLayout.class);
    tvCheckVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.ewm = Utils.findRequiredViewAsType(source, R.id.ewm, "field 'ewm'", ImageView.class);
  }

  @Override
  public void unbind() {
    VersionActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.tvVerName = null;
    target.tvNewVerTag = null;
    target.tvCheckVer = null;
    target.ewm = null;

    tvCheckVerView.setOnClickListener(null);
    tvCheckVerView = null;
  }
}
