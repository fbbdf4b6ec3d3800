/*
 * Binds the four text views and the clickable container of one record-list row to
 * ShxmBirdgeRecordAdapter.ViewHolder, and clears them again in unbind. Binding fails with the
 * field name if an id is missing or has the wrong type.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ShxmBirdgeRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShxmBirdgeRecordAdapter.ViewHolder target;

  public ShxmBirdgeRecordAdapter$ViewHolder_ViewBinding(ShxmBirdgeRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.xmmc = Utils.findRequiredViewAsType(source, R.id.xmmc, "field 'xmmc'", TextView.class);
    target.tvXzqh = Utils.findRequiredViewAsType(source, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    target.tvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'tvLx'", TextView.class);
    target.wz = Utils.findRequiredViewAsType(source, R.id.wz, "field 'wz'", TextView.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShxmBirdgeRecordAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeat unbind throws here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xmmc = null;
    target.tvXzqh = null;
    target.tvLx = null;
    target.wz = null;
    target.linecontent = null;
  }
}
