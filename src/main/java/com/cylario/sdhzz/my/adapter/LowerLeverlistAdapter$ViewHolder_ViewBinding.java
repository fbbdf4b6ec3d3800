/*
 * Fills a row holder for the person list with its five views from the row's root view, and
 * releases them on unbind. Each required lookup throws if the id is absent from the layout or the
 * view is not of the stated type, so the row layout must supply all five views.
 */
package com.cylario.sdhzz.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

/**
 * FileName: LowerLeverlistAdapter$ViewHolder_ViewBinding
 */

public class LowerLeverlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LowerLeverlistAdapter.ViewHolder target;

  public LowerLeverlistAdapter$ViewHolder_ViewBinding(LowerLeverlistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.tvHd = Utils.findRequiredViewAsType(source, R.id.tv_hd, "field 'tvHd'", TextView.class);
    target.imPhone = Utils.findRequiredViewAsType(source, R.id.im_phone, "field 'imPhone'", ImageView.class);
    target.lincontent = Utils.findRequiredViewAsType(source, R.id.lincontent, "field 'lincontent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LowerLeverlistAdapter.ViewHolder target = this.target;
    // Unbinding a second time finds target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDuty = null;
    target.tvHd = null;
    target.imPhone = null;
    target.lincontent = null;
  }
}
