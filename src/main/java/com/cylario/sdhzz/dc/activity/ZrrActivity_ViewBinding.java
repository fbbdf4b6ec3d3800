/*
 * Fills ZrrActivity's header, list container and no-data view from its layout; unbind clears them
 * again.
 */
package com.cylario.sdhzz.dc.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class ZrrActivity_ViewBinding implements Unbinder {
  private ZrrActivity target;

  public ZrrActivity_ViewBinding(ZrrActivity target) {
    // The decor view is the lookup root, so the ids can be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public ZrrActivity_ViewBinding(ZrrActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if an id is missing or has the wrong view type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.linZrr = Utils.findRequiredViewAsType(source, R.id.lin_zrr, "field 'linZrr'", LinearLayout.class);
    target.linNodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZrrActivity target = this.target;
    // A second unbind call fails, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.linZrr = null;
    target.linNodata = null;
  }
}
