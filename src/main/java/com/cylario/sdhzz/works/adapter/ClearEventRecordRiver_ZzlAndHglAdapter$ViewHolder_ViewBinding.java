/*
 * Connects a ClearEventRecordRiver_ZzlAndHglAdapter.ViewHolder to one inflated row: the
 * constructor assigns all six holder fields from the row, and unbind releases them.
 * ButterKnife.bind in that holder's constructor reaches this class by name, so a field added to
 * the holder needs a matching lookup and clear here.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ClearEventRecordRiver_ZzlAndHglAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearEventRecordRiver_ZzlAndHglAdapter.ViewHolder target;

  public ClearEventRecordRiver_ZzlAndHglAdapter$ViewHolder_ViewBinding(
      ClearEventRecordRiver_ZzlAndHglAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field name in
    // its message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearEventRecordRiver_ZzlAndHglAdapter.ViewHolder target = this.target;
    // The null target marks bindings already released, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvYxh = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.tvZsl = null;
    target.loadmoreLay = null;
  }
}
